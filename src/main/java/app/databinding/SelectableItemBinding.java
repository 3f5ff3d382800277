/*
 * Binds a selectable label in a frame to a SubscriptionState. The title LiveData sets the label
 * text and the selected LiveData chooses the frame's background drawable. Title uses slot 0 (bit
 * 1) and selected uses slot 1 (bit 2). Bit 4 marks a new model and bit 8 a full refresh. Each
 * LiveData is re-read only when its own mask is hit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.arenaflowers.arenaflowers.R;

import adapters.TextBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.subscription3.SubscriptionState;
import util.ContextDrawables;

public class SelectableItemBinding extends ContainerLabelBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	/**
	 * The initial -1 is replaced by 8 when the constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public SelectableItemBinding(androidx.databinding.DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewsWithIds));
	}

	/**
	 * Only fieldId 0 counts. Bit 1 falls only in mask 13, so only the label refreshes.
	 */
	private boolean onChangeTitleData(LiveData<String> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeSelectedData(LiveData<Boolean> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		Boolean selected;
		SubscriptionState subscriptionState;
		String text;
		boolean isSelected;
		Drawable drawable;
		// The flags are copied and cleared under the lock, so changes that arrive during the pass
		// are kept for the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		subscriptionState = this.viewModel;
		drawable = null;
		if ((dirtyFlags & 15) != 0) {
			LiveData<String> labelData;
			// 13 is 8 | 4 | 1. For example, a title change sets 1, so 13 is hit and 14 is not: the
			// label is updated and the background is left alone.
			if ((dirtyFlags & 13) != 0) {
				labelData = subscriptionState != null ? subscriptionState.getTitle() : null;
				updateLiveDataRegistration(0, labelData);
				text = labelData != null ? labelData.getValue() : null;
			} else {
				text = null;
			}
			LiveData<Boolean> selectedData;
			if ((dirtyFlags & 14) != 0) {
				selectedData = subscriptionState != null ? subscriptionState.getSelected() : null;
				// This re-points slot 1 at the current model's LiveData. A null model unregisters
				// it.
				updateLiveDataRegistration(1, selectedData);
				selected = selectedData != null ? selectedData.getValue() : null;
				// A null value unboxes to false, which gives form_picker_item_bg_not_selected.
				isSelected = ViewDataBinding.safeUnbox(selected);
				if ((dirtyFlags & 14) != 0) {
					dirtyFlags |= isSelected ? 32 : 16;
				}
				int backgroundRes = isSelected ? R.drawable.form_picker_item_bg_selected : R.drawable.form_picker_item_bg_not_selected;
				drawable = ContextDrawables.getDrawable(isSelected ? this.container.getContext() : this.container.getContext(), backgroundRes);
			}
		} else {
			text = null;
		}
		// This guard matches the mask of the block that computes the drawable, so the null
		// drawable from a skipped block is never applied.
		if ((dirtyFlags & 14) != 0) {
			ViewBindingAdapter.setBackground(this.container, drawable);
		}
		if ((dirtyFlags & 13) != 0) {
			TextBindingAdapter.setText(this.label, text);
		}
	}

	/**
	 * Bit 4 is in both masks, so a new model rebinds the text and the background.
	 */
	public void setItemModel(SubscriptionState subscriptionState) {
		this.viewModel = subscriptionState;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 8 alone satisfies both masks.
			this.dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId == 0) {
			return onChangeTitleData((LiveData) object, fieldId);
		}
		if (localFieldId != 1) {
			return false;
		}
		return onChangeSelectedData((LiveData) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (10 != variableId) {
			return false;
		}
		setItemModel((SubscriptionState) variable);
		return true;
	}

	/**
	 * Two views are found by tag. The 2 passed to super is the number of LiveData slots.
	 */
	private SelectableItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 2, (FrameLayout) bindings[0], (AppCompatTextView) bindings[1]);
		this.container.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}

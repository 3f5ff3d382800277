/*
 * Binds one picker item, a label inside a frame, to a MelnoZaViewModel. The selected flag chooses
 * the frame's background drawable and the value sets the label text. Value, selected and the
 * picker's enabled flag together set the frame's content description. These three LiveData use
 * slots 0 (picker enabled), 1 (selected) and 2 (value) and mark bits 1, 2 and 4. Bit 8 marks a new
 * model and bit 16 a full refresh. executeBindings updates only the views whose masks are hit.
 */
package app.databinding;

import android.content.Context;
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
import formpickeritem.MelnoZaViewModel;
import formpickerstate.PickerState;
import melnoza.ViewExtensionsKt;
import util.ContextDrawables;

public class MelnoZaItemBinding2 extends FramedLabelBindingBase {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	/**
	 * The initial -1 is replaced by 16 when the constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public MelnoZaItemBinding2(androidx.databinding.DataBindingComponent rootBindingComponent, View root) {
		this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 2, includes, viewsWithIds));
	}

	/**
	 * Only fieldId 0, a value change, counts. Bit 2 is in masks 26 and 31, so the background and
	 * content description refresh but the label does not.
	 */
	private boolean onChangeSelectedData(LiveData<Boolean> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeStateData(LiveData<Boolean> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeLabelData(LiveData<String> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		Boolean selected;
		MelnoZaViewModel melnoZaViewModel;
		String value;
		Boolean state;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		melnoZaViewModel = this.viewModel;
		Boolean stateValue = null;
		Drawable drawable = null;
		// Any bit hits 31, and then all three LiveData are re-read and re-registered together.
		// This means applyContentDescription always gets current values even when only one of them
		// changed.
		if ((dirtyFlags & 31) != 0) {
			LiveData<Boolean> selectedData;
			PickerState pickerState;
			LiveData<String> valueData;
			if (melnoZaViewModel != null) {
				selectedData = melnoZaViewModel.getSelected();
				pickerState = melnoZaViewModel.getPicker();
				valueData = melnoZaViewModel.getValue();
			} else {
				valueData = null;
				selectedData = null;
				pickerState = null;
			}
			updateLiveDataRegistration(1, selectedData);
			updateLiveDataRegistration(2, valueData);
			selected = selectedData != null ? selectedData.getValue() : null;
			// If the model has no picker, the enabled slot is unregistered and state stays null.
			LiveData<Boolean> stateData = pickerState != null ? pickerState.getEnabled() : null;
			updateLiveDataRegistration(0, stateData);
			value = valueData != null ? valueData.getValue() : null;
			// 26 is 16 | 8 | 2, meaning selected changed, a new model was set, or a full refresh
			// was requested.
			if ((dirtyFlags & 26) != 0) {
				// A null selected unboxes to false and gives the not-selected background. True
				// gives form_picker_item_bg_selected.
				boolean isSelected = ViewDataBinding.safeUnbox(selected);
				if ((dirtyFlags & 26) != 0) {
					dirtyFlags |= isSelected ? 64 : 32;
				}
				Context context = this.container.getContext();
				int backgroundRes = isSelected ? R.drawable.form_picker_item_bg_selected : R.drawable.form_picker_item_bg_not_selected;
				drawable = ContextDrawables.getDrawable(context, backgroundRes);
			}
			if (stateData != null) {
				stateValue = stateData.getValue();
			}
			state = stateValue;
		} else {
			selected = null;
			value = null;
			state = null;
		}
		if ((dirtyFlags & 26) != 0) {
			ViewBindingAdapter.setBackground(this.container, drawable);
		}
		if ((dirtyFlags & 31) != 0) {
			// state is passed as the raw Boolean and may be null.
			ViewExtensionsKt.applyContentDescription(this.container, value, selected, state);
		}
		// 28 is 16 | 8 | 4, so the label text is rewritten only for a value change, a new model or
		// a full refresh.
		if ((dirtyFlags & 28) != 0) {
			TextBindingAdapter.setText(this.label, value);
		}
	}

	/**
	 * Bit 8 is in every mask, so a new model refreshes the background, content description and
	 * label.
	 */
	public void setPickerModel(MelnoZaViewModel melnoZaViewModel) {
		this.viewModel = melnoZaViewModel;
		synchronized (this) {
			this.dirtyFlags |= 8;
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
			// 16 alone satisfies all three masks.
			this.dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots 0, 1 and 2 match the registrations in executeBindings. Any other slot returns
		// false.
		if (localFieldId == 0) {
			return onChangeStateData((LiveData) object, fieldId);
		}
		if (localFieldId == 1) {
			return onChangeSelectedData((LiveData) object, fieldId);
		}
		if (localFieldId != 2) {
			return false;
		}
		return onChangeLabelData((LiveData) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (10 != variableId) {
			return false;
		}
		setPickerModel((MelnoZaViewModel) variable);
		return true;
	}

	/**
	 * mapBindings found two views by tag. The 3 passed to super is the number of LiveData slots.
	 */
	private MelnoZaItemBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 3, (FrameLayout) bindings[0], (AppCompatTextView) bindings[1]);
		this.container.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}

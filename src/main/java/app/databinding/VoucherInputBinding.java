/*
 * Two-way binding between a voucher code text input and a VoucherState. The model's code LiveData
 * fills the input, and typing writes back into it through inputTextListener. A loading flag hides
 * the card while it is true. Slot 0 observes the code (bit 1). Bit 2 marks a new loading value,
 * bit 4 a new model, and bit 8 a full refresh, which also attaches the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.arenaflowers.arenaflowers.R;
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout;

import bindings.ViewBindingAdapters;
import ui.validation.TextInputLayoutKt;
import cart.voucher.VoucherState;

public class VoucherInputBinding extends InputFormBindingBase {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	/**
	 * On each text change this copies the input text into the model's voucher code. With no model,
	 * or no LiveData, the edit is not stored anywhere.
	 */
	private androidx.databinding.InverseBindingListener inputTextListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			String inputText = TextInputLayoutKt.getInputText(VoucherInputBinding.this.inputLayout);
			VoucherState voucherState = VoucherInputBinding.this.viewModel;
			if ((voucherState != null ? 1 : 0) != 0) {
				androidx.lifecycle.MutableLiveData<String> voucherCode = voucherState.getVoucherCode();
				if ((voucherCode == null ? 0 : 1) != 0) {
					voucherCode.setValue(inputText);
				}
			}
		}
	};
	private long dirtyFlags = -1L;

	static {
		// The apply button is found by id as bindings[2]. The other views are found by tag.
		viewsWithIds.put(R.id.voucher_apply_button, 2);
	}

	public VoucherInputBinding(androidx.databinding.DataBindingComponent rootBindingComponent, View root) {
		this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 3, includes, viewsWithIds));
	}

	/**
	 * Only fieldId 0 counts. Bit 1 is in mask 13, so the next pass copies the code into the input.
	 */
	private boolean onChangeInputText(androidx.lifecycle.MutableLiveData<String> voucherCode, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		Boolean enabledValue;
		VoucherState voucherState;
		boolean visible;
		String voucherText;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		enabledValue = this.enabled;
		voucherState = this.viewModel;
		// 10 is 8 | 2. The card is visible unless loading is true, so a null loading unboxes to
		// false and shows the card.
		visible = (dirtyFlags & 10) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(enabledValue))) : false;
		voucherText = null;
		// 13 is 8 | 4 | 1, covering a code change, a new model or a full refresh. Re-registering
		// drops the old model's LiveData.
		if ((dirtyFlags & 13) != 0) {
			androidx.lifecycle.MutableLiveData<String> voucherCode = voucherState != null ? voucherState.getVoucherCode() : null;
			updateLiveDataRegistration(0, voucherCode);
			voucherText = voucherCode != null ? voucherCode.getValue() : null;
		}
		if ((dirtyFlags & 10) != 0) {
			ViewBindingAdapters.setVisible(this.cardView, visible);
		}
		if ((dirtyFlags & 13) != 0) {
			TextInputLayoutKt.setInputText(this.inputLayout, voucherText);
		}
		// Only passes that carry bit 8 attach the watcher, and only invalidateAll sets that bit,
		// starting with the one in the constructor.
		if ((dirtyFlags & 8) != 0) {
			TextInputLayoutKt.bindTextWatcher(this.inputLayout, null, this.inputTextListener);
		}
	}

	/**
	 * The value is stored in the enabled field that executeBindings reads. Bit 2 refreshes only
	 * the card's visibility.
	 */
	public void setLoading(Boolean bool) {
		this.enabled = bool;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	public void setVoucherModel(VoucherState voucherState) {
		this.viewModel = voucherState;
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
			this.dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		return onChangeInputText((androidx.lifecycle.MutableLiveData) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Ids 4 and 10 are the ones the two setters notify. Any other id returns false.
		if (4 == variableId) {
			setLoading((Boolean) variable);
		} else if (10 != variableId) {
			return false;
		} else {
			setVoucherModel((VoucherState) variable);
		}
		return true;
	}

	/**
	 * mapBindings finds three views. The 1 passed to super reserves the single voucher-code slot.
	 */
	private VoucherInputBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 1, (CardView) bindings[0], (Button) bindings[2], (PoqInputFormTextInputLayout) bindings[1]);
		this.cardView.setTag(null);
		this.inputLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}

/*
 * Binds a frame holding a recycler view while observing nothing. There are no LiveData slots,
 * onFieldChange always returns false, and executeBindings only clears the flags, so binding passes
 * never change the views. setVariable accepts only id 10 and hands it to setDeliveryModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.arenaflowers.arenaflowers.R;

import app.subscriptions.delivery.DeliveryListModel;

public class SubscriptionDeliveryBinding extends RecyclerViewBinding  {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * This maps the recycler view's id to index 1, so mapBindings finds it by id and it arrives as
	 * bindings[1]. bindings[0] is the root frame.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	private final FrameLayout list;
	private long dirtyFlags = -1L;

	static {
		viewsWithIds.put(R.id.subscription_delivery_recycler_view, 1);
	}

	public SubscriptionDeliveryBinding(androidx.databinding.DataBindingComponent rootBindingComponent, View root) {
		this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 2, includes, viewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flags makes hasPendingBindings false after a pass.
			this.dirtyFlags = 0;
		}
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
			// A nonzero value is enough to make hasPendingBindings true until the next pass.
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (10 != variableId) {
			return false;
		}
		setDeliveryModel((DeliveryListModel) variable);
		return true;
	}

	private SubscriptionDeliveryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
		// The 0 passed to super means no LiveData slots are reserved.
		super(component, root, 0, (RecyclerView) bindings[1]);
		this.list = (FrameLayout) bindings[0];
		this.list.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void setDeliveryModel(DeliveryListModel deliveryListModel) {
	}
}

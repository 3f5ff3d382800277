/*
 * Shows the title LiveData of an AccountHeaderViewModel in the row's TextView and keeps it
 * current. setViewModel and onFieldChange only set dirty bits and request a rebind.
 * executeBindings then clears the bits, re-registers the title LiveData at local id 0 and copies
 * its value into the view. The bits are never tested, so any of them leads to the same full
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import account.ui.AccountHeaderViewModel;
import app.BR;

/**
 * Binding of account_content_item: the content entry's title from the row view model.
 */
public class AccountContentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @Nullable
    private AccountHeaderViewModel viewModel;

    // bit 0: the title live data, bit 1: the view model, bit 2: invalidate all
    private long dirtyFlags = -1L;

    public AccountContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: index 0 is the root and index 1 is the title view, which
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AccountContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title LiveData, which executeBindings registers at id
        // 0.
        super(bindingComponent, root, 1);
        title = (TextView) bindings[1];
        root.setTag(null);
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits rather than ORing them in, so whatever was pending
            // is covered by one full rebind. The -1 start value is overwritten here during
            // construction.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AccountHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AccountHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists. Returning true makes the framework schedule a rebind, and false
        // ignores the change.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared before the view model is read. A change that lands during
            // binding then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = 0;
        }
        LiveData<String> titleLiveData = viewModel != null ? viewModel.getTitle() : null;
        // This swaps the observed LiveData when the view model has changed. With a null view model
        // the old observation is dropped and the title is cleared.
        updateLiveDataRegistration(0, titleLiveData);
        TextViewBindingAdapter.setText(title, titleLiveData != null ? titleLiveData.getValue() : null);
    }
}

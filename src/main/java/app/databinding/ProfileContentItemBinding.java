/*
 * Shows two LiveData of AccountFooterViewModelImpl, the subtitle and the footer, in two TextViews
 * and keeps them current. The setter and both LiveData only set dirty bits and request a rebind.
 * executeBindings clears the bits, re-registers the subtitle at local id 0 and the footer at id 1,
 * and copies both values into the views. The bits are never tested, so any of them leads to the
 * same full pass.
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

import account.ui.AccountFooterViewModelImpl;
import app.BR;

/**
 * Binding of profile_content_item: the profile row's subtitle (the user's name) and footer (the
 * email) from the row view model.
 */
public class ProfileContentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView footer;

    @Nullable
    private AccountFooterViewModelImpl viewModel;

    // bit 0: the subtitle live data, bit 1: the footer live data, bit 2: the view model, bit 3: invalidate all
    private long dirtyFlags = -1L;

    public ProfileContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, the subtitle at 1 and the footer at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProfileContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData are observed, at local ids 0 and 1.
        super(bindingComponent, root, 2);
        subtitle = (TextView) bindings[1];
        footer = (TextView) bindings[2];
        root.setTag(null);
        subtitle.setTag(null);
        footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits; the one full pass covers them anyway.
            dirtyFlags = 8L;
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
            setViewModel((AccountFooterViewModelImpl) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AccountFooterViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                // Id 0 sets the value 1 and id 1 sets the value 2. A footer change, for example,
                // gives 1 << 1, which is 2.
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared before reading, so a change during the pass triggers another
            // pass rather than being lost.
            dirtyFlags = 0;
        }
        LiveData<String> subtitleLiveData = viewModel != null ? viewModel.getSubtitle() : null;
        LiveData<String> footerLiveData = viewModel != null ? viewModel.getFooterLiveData() : null;
        // A null view model drops both observations and clears both texts.
        updateLiveDataRegistration(0, subtitleLiveData);
        updateLiveDataRegistration(1, footerLiveData);
        TextViewBindingAdapter.setText(subtitle, subtitleLiveData != null ? subtitleLiveData.getValue() : null);
        TextViewBindingAdapter.setText(footer, footerLiveData != null ? footerLiveData.getValue() : null);
    }
}

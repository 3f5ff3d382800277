/*
 * Pushes HomeViewModel's errorMessage ObservableField to a SystemMessageHandler. The view model
 * (variable 10) and the handler (variable 7) each set a dirty bit and request a rebind. Changes to
 * the observed field arrive through onFieldChange. executeBindings re-registers the field at local
 * id 0 and shows the current message if any bit was pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import messages.SystemMessageHandler;

/**
 * Binding of layout home_banners, in the form the data-binding compiler generates: the view
 * model's error message is shown through the bound SystemMessageHandler each time it changes.
 */
public class HomeBannersBinding extends ViewDataBinding {

    @Nullable
    private HomeViewModel viewModel;
    @Nullable
    private SystemMessageHandler systemMessageHandler;

    // bit 0: errorMessage field, bit 1: view model, bit 2: message handler, bit 3: invalidate all
    private long dirtyFlags = -1L;

    public HomeBannersBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // No child views are mapped: the root only anchors the binding and its one observed field.
        super(bindingComponent, root, 1);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Both setters notify and request their own rebind, so this method only routes by id.
        // Unknown ids return false.
        if (10 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else if (7 == variableId) {
            setSystemMessageHandler((SystemMessageHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setSystemMessageHandler(@Nullable SystemMessageHandler systemMessageHandler) {
        this.systemMessageHandler = systemMessageHandler;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with field id 0, so plain sets of the message are accepted.
        // Other property ids are ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> errorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
        updateRegistration(0, errorMessage);
        String message = errorMessage != null ? errorMessage.get() : null;
        // 0xf covers all four bits, so every pass with a non-null message and a handler shows the
        // message again. This happens, for example, when the handler is set after the message
        // already holds text. A null message shows nothing.
        if ((dirtyFlags & 0xfL) != 0 && message != null && systemMessageHandler != null) {
            systemMessageHandler.showMessage(message);
        }
    }
}

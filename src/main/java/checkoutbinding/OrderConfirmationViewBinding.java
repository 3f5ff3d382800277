/*
 * Binds a layout that has nothing to bind. Every binding hook is a no-op: it has no pending
 * bindings, accepts no variable and watches no field, so only the root view is bound.
 */
package checkoutbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the order confirmation layout (order_confirmation_view), which has no views or variables
 * of its own to bind.
 */
public class OrderConfirmationViewBinding extends ViewDataBinding {

    public OrderConfirmationViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        // Tags the root with this binding, so a later lookup of the view's binding finds it.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

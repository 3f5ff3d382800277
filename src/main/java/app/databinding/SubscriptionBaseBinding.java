/*
 * Abstract base for the subscription list binding. It holds a nullable SubscriptionListState view
 * model for SubscriptionBindingImpl, and its constructor passes the component, the root and the
 * observed field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription3.SubscriptionListState;

public abstract class SubscriptionBaseBinding extends ViewDataBinding {

    // variable values
    @Nullable
    protected SubscriptionListState viewModel;

    protected SubscriptionBaseBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      RecyclerView recyclerView,
                                      TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

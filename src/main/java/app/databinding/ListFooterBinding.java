/*
 * Abstract base for the list footer binding. It exposes the RecyclerView and the action Button
 * supplied by the implementing class and holds the nullable SubscriptionActivationContract view
 * model, which ListFooterBindingImpl uses to choose which of the two views is visible.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.presentation.SubscriptionActivationContract;

public abstract class ListFooterBinding extends ViewDataBinding {

    // variable values
    @Nullable
    protected SubscriptionActivationContract viewModel;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button actionButton;

    /**
     * The subclass casts recyclerView and button from its mapped views array before passing them
     * here.
     */
    protected ListFooterBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                RecyclerView recyclerView,
                                Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.actionButton = button;
    }

}

/*
 * Abstract data-binding base holding one title TextView and a SubscriptionsMapperContract variable
 * that a generated subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.subscriptions.delivery.SubscriptionsMapperContract;

public abstract class TitleBinding extends ViewDataBinding {
    // views
    public final TextView titleView;
    // variables
    protected SubscriptionsMapperContract viewModel;


    /**
     * Forwards the component, root and field count to ViewDataBinding and keeps the title view.
     */
    protected TitleBinding(final Object _bindingComponent,
                           final View _root, final int _localFieldCount
            , final TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}

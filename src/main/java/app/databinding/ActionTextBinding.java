/*
 * Abstract data-binding base for a cart-summary layout. It keeps public references to one button
 * and six text views for a generated subclass to update. It also holds the variables that subclass
 * binds: a CartSummaryViewModel and a nullable checked flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.CartSummaryViewModel;

public abstract class ActionTextBinding extends ViewDataBinding {
    // views
    public final Button actionButton;
    public final TextView captionView;
    public final TextView detailsView;
    public final TextView footerView;
    public final TextView labelView;
    public final TextView priceView;
    public final TextView subtitleView;
    // variables
    protected Boolean checked;
    protected CartSummaryViewModel viewModel;


    /**
     * Forwards the binding component, root view and observed-field count to ViewDataBinding, then
     * stores the views. Parameters are positional, so a subclass must pass its views in exactly
     * this order.
     */
    protected ActionTextBinding(final Object _bindingComponent,
                                final View _root, final int _localFieldCount
            , final Button actionButton
            , final TextView balanceView
            , final TextView subtitleView
            , final TextView detailsView
            , final View paymentLine
            , final TextView priceView
            , final TextView captionView
            , final TextView labelView
            , final TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.captionView = captionView;
        this.detailsView = detailsView;
        this.footerView = footerView;
        this.labelView = labelView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
    }

}

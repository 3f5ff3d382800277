/*
 * Abstract data-binding base for a price block. It exposes nine PriceTextView references as public
 * fields and holds a PricingViewModelContract for a generated subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pricing.viewmodel.PricingViewModelContract;
import com.obvador.platform.core.ui.PriceTextView;

public abstract class ProductPriceBinding extends ViewDataBinding {
    // views
    public final PriceTextView discountPrice;
    public final PriceTextView finalPrice;
    public final PriceTextView regularPrice;
    public final PriceTextView salePrice;
    public final PriceTextView originalPrice;
    public final PriceTextView subtotalPrice;
    public final PriceTextView taxPrice;
    public final PriceTextView totalPrice;
    public final PriceTextView unitPrice;
    // variables
    protected PricingViewModelContract viewModel;


    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * stores each view. The arguments are positional, so a subclass must pass its nine views in
     * exactly this order or fields will point at the wrong views. The view model field is not set
     * here and stays null until a subclass assigns it.
     */
    protected ProductPriceBinding(final Object _bindingComponent,
                                  final View _root, final int _localFieldCount
        , final PriceTextView discountPrice
        , final PriceTextView finalPrice
        , final PriceTextView regularPrice
        , final PriceTextView salePrice
        , final PriceTextView originalPrice
        , final PriceTextView subtotalPrice
        , final PriceTextView taxPrice
        , final PriceTextView totalPrice
        , final PriceTextView unitPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountPrice = discountPrice;
        this.finalPrice = finalPrice;
        this.regularPrice = regularPrice;
        this.salePrice = salePrice;
        this.originalPrice = originalPrice;
        this.subtotalPrice = subtotalPrice;
        this.taxPrice = taxPrice;
        this.totalPrice = totalPrice;
        this.unitPrice = unitPrice;
    }

}

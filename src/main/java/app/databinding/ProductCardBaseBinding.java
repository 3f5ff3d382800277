/*
 * Abstract base for a product card binding. It stores seven view references (title, subtitle,
 * from-prices text, product image, badge container, price view and price container) and a
 * protected ProductCardObservable slot that ProductCardBinding2 fills when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;

import productcard.ProductCardObservable;

public abstract class ProductCardBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView titleText;
    
    @androidx.annotation.NonNull
    public final ProductImageView productImage;
    
    @androidx.annotation.NonNull
    public final LinearLayout badgeContainer;
    
    @androidx.annotation.NonNull
    public final PoqPriceView priceView;
    
    @androidx.annotation.NonNull
    public final LinearLayout priceContainer;
    
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    
    @androidx.annotation.NonNull
    public final TextView fromPricesText;
    

    protected ProductCardObservable viewModel;
    
    
    /**
     * The parameter order must match the subclass call, which casts each argument from its mapped
     * view array; only the seven fields below are assigned from these arguments.
     */
    protected ProductCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout belowTitleContainer, FrameLayout bottomContainer, FrameLayout centerContainer, LinearLayout productCardBottomContainer, TextView titleText, TextView fromPrefixesText, ProductImageView productImage, LinearLayout badgeContainer, PoqPriceView priceView, LinearLayout priceContainer, TextView subtitleText, TextView fromPricesText, FrameLayout topEndContainer, FrameLayout underContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.productImage = productImage;
        this.badgeContainer = badgeContainer;
        this.priceView = priceView;
        this.priceContainer = priceContainer;
        this.subtitleText = subtitleText;
        this.fromPricesText = fromPricesText;
    }
}

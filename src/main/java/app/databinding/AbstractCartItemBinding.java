/*
 * Holds the views of a cart item layout as public final fields for data binding, together with a
 * product card view model and a selection flag that bound expressions can read; subclasses add the
 * binding logic that pushes those variables into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.ProductCardViewModel;

import com.obvador.app.client.presentation.checkout.cart.view.AfProductCardView;
import com.obvador.platform.view.checkout.cart.ui.QuantitySelector;

public abstract class AbstractCartItemBinding extends ViewDataBinding {
    public final TextView name;
    public final AfProductCardView productCard;
    public final ImageView image;
    public final Button addButton;
    public final TextView price;
    public final TextView subtitle;
    public final QuantitySelector quantitySelector;
    public final TextView brand;
    public final TextView discount;
    public final TextView stock;
    public final TextView availability;
    /**
     * Binding variables for subclasses to fill; the constructor leaves both null.
     */
    protected ProductCardViewModel productModel;
    protected Boolean selected;

    /**
     * Stores the title argument as price and availabilityLabelHorizontal as availability;
     * trackedWishButtonLayout and separator are accepted but are not kept in any field.
     */
    protected AbstractCartItemBinding(Object object, View view, int i, TextView name, AfProductCardView productCardView, ImageView image, Button addButton,
                                      FrameLayout trackedWishButtonLayout, TextView title, TextView subtitle, View separator, QuantitySelector quantitySelector,
                                      TextView brand, TextView discount, TextView stock, TextView availabilityLabelHorizontal) {
        super(object, view, i);
        this.name = name;
        this.productCard = productCardView;
        this.image = image;
        this.addButton = addButton;
        this.price = title;
        this.subtitle = subtitle;
        this.quantitySelector = quantitySelector;
        this.brand = brand;
        this.discount = discount;
        this.stock = stock;
        this.availability = availabilityLabelHorizontal;
    }
}

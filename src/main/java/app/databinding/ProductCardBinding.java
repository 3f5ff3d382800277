/*
 * Declares the views of a product card (a button, its container, an image, a price view, a product
 * image and a title) and the WishListItemViewModel slot they are filled from. A subclass supplies
 * the views through the constructor. WishListItemBindingImpl pushes its model in through
 * setViewModel on each pass in which its own model changed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;

import wishlist.WishListItemViewModel;

public abstract class ProductCardBinding extends ViewDataBinding {
  public final Button button;

  public final RelativeLayout container;

  public final ImageView imageView;

  public final PoqPriceView priceView;

  public final ProductImageView productImageView;

  public final TextView titleView;

  protected WishListItemViewModel mViewModel;

  protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout cartControlsLayout, RelativeLayout container, ImageView imageView,
      PoqPriceView priceView, ProductImageView productImageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.imageView = imageView;
    this.priceView = priceView;
    this.productImageView = productImageView;
    this.titleView = titleView;
  }

  /**
   * Each call replaces mViewModel. WishListItemBindingImpl calls it from executeBindings just
   * before it runs this binding's own pass.
   */
  public abstract void setViewModel(WishListItemViewModel viewModel);
}

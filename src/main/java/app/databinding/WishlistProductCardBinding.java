/*
 * Base binding holding the add-to-wishlist view, the product card view and a ProductListState view
 * model that subclasses set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.productlist.ui.ProductListState;

import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView;

/**
 * Binding for a product card with an add-to-wishlist view.
 */
public abstract class WishlistProductCardBinding extends ViewDataBinding {

  /**
   * Binding of the {@link PoqAddToWishlistView}.
   */
  public final PoqAddToWishlistView wishlistView;

  /**
   * Binding of the {@link PoqProductCardView}.
   */
  @NonNull
  public final PoqProductCardView productCardView;

  /**
   * Set by subclasses in setViewModel and read on each rebind; it may be null.
   */
  protected ProductListState viewModel;

  /**
   * localFieldCount is the number of LiveData slots a subclass observes, five in
   * ItemListingBinding.
   */
  protected WishlistProductCardBinding(
      @NonNull Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull PoqAddToWishlistView wishlistView,
      @NonNull PoqProductCardView productCardView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.wishlistView = wishlistView;
    this.productCardView = productCardView;
  }

}

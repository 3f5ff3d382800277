/*
 * Base binding for a wish list item that holds a card view, an included product card binding and a
 * WishListItemViewModel for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import wishlist.WishListItemViewModel;

public abstract class WishListItemBinding extends ViewDataBinding {

  /**
   * Included product card binding.
   */
  public final ProductCardBinding includedBinding;

  /**
   * The bound {@link CardView}.
   */
  @NonNull
  public final CardView cardView;

  protected WishListItemViewModel viewModel;

  /**
   * The included binding is not marked non-null, while the card view must be given.
   */
  protected WishListItemBinding(
      @NonNull Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      ProductCardBinding includedBinding,
      @NonNull CardView cardView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.includedBinding = includedBinding;
    this.cardView = cardView;
  }

}

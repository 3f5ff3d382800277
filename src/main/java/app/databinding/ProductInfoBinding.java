/*
 * Declares the view fields used by the product detail binding. The constructor receives sixteen
 * views plus the binding component, root and local field count, and exposes nine of the views as
 * public final fields that ProductDetailsBindingImpl's executeBindings updates. mViewModel is
 * protected so that subclass can store the view model in setViewModel and read it while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productdetail3.ProductDetailViewModelApi;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvador.app.platform.view.common.PlaceHolderView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.favouriteview.view.PoqFavouriteView;
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView;
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView;
import com.obvador.platform.view.product.share.ui.PoqShareSectionView;

public abstract class ProductInfoBinding extends ViewDataBinding {
  public final PoqAddToWishlistView addToWishlistView;

  public final PoqFavouriteView favouriteView;

  public final PoqProductGalleryView productGalleryView;

  public final FrameLayout galleryContainer;

  public final PoqPriceView priceView;

  public final ConstraintLayout rootLayout;

  public final ImageView placeholderImage;

  public final PoqShareSectionView shareSectionView;

  public final TextView titleView;

  protected ProductDetailViewModelApi mViewModel;

  /**
   * The parameter order must match the casts in ProductDetailsBindingImpl's private constructor,
   * which passes slots 7, 6, 2, 1, 10, 14, 0, 3, 11, 5, 13, 15, 16, 9, 17 and 12 in that order;
   * reordering one side without the other mismatches the views.
   */
  protected ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PoqAddToWishlistView addToWishlistView, PoqFavouriteView favouriteView,
      PoqProductGalleryView productGalleryView, FrameLayout galleryContainer, PoqPriceView priceView,
      ShimmerFrameLayout productInfoShimmer, ConstraintLayout rootLayout,
      ImageView placeholderImage, View sectionDivider, PoqShareSectionView shareSectionView,
      FrameLayout shareViewContainer, PlaceHolderView shimmerTitle, PlaceHolderView shimmerTitle2,
      TextView titleView, LinearLayout productInfoContainer, ImageView videoView) {
    // _localFieldCount is the number of observed LiveData slots the base class allocates;
    // ProductDetailsBindingImpl passes 10.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToWishlistView = addToWishlistView;
    this.favouriteView = favouriteView;
    this.productGalleryView = productGalleryView;
    this.galleryContainer = galleryContainer;
    this.priceView = priceView;
    this.rootLayout = rootLayout;
    this.placeholderImage = placeholderImage;
    this.shareSectionView = shareSectionView;
    this.titleView = titleView;
  }
}

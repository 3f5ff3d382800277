/*
 * Binds the product detail screen to ProductDetailViewModelApi. One loading LiveData comes
 * straight from the view model, and nine more come from the ProductDetailSource it returns, either
 * directly or through ProductDetailLiveDataKt and ProductImages helpers. Each LiveData is observed
 * as a numbered local field whose change sets its own bit in mDirtyFlags, while setViewModel and
 * invalidateAll set two higher bits that cover every field. executeBindings snapshots and clears
 * the flags, re-reads and re-registers only the LiveData whose bit or a global bit is set, and
 * then updates only the views those values feed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.productdetail.ProductDetailSource;
import app.productdetail3.ProductDetailLiveDataKt;
import app.productdetail3.ProductDetailViewModelApi;

import gallery.ProductGallery;
import share.ShareData;
import favourite.FavouriteItemListItem;
import favourite.FavouriteViewAdapters;
import adapters.ColorBindingAdapter;
import adapters.TextBindingAdapter;
import bindings.ViewBindingAdapters;
import productimage.ProductImages;
import store.Price;
import wishlist.AddToWishlistDTO;

public class ProductDetailsBindingImpl extends ProductInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids of views that no expression writes to. mapBindings places them in slots 11 to 17 of the
   * 18-slot array, after slots 0 to 10, which hold the root and the views the bindings update.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.arenaflowers.arenaflowers.R.id.section_divider, 11);
    sViewsWithIds.put(com.arenaflowers.arenaflowers.R.id.video_view, 12);
    sViewsWithIds.put(com.arenaflowers.arenaflowers.R.id.share_view_container, 13);
    sViewsWithIds.put(com.arenaflowers.arenaflowers.R.id.product_info_shimmer, 14);
    sViewsWithIds.put(com.arenaflowers.arenaflowers.R.id.shimmer_title, 15);
    sViewsWithIds.put(com.arenaflowers.arenaflowers.R.id.shimmer_title2, 16);
    sViewsWithIds.put(com.appsflyer.R.id.title, 17);
  }

  /**
   * The slot 4 and slot 8 views are fields of this class rather than of ProductInfoBinding, so
   * they are assigned after super returns. executeBindings toggles their visibility from the
   * isOutOfStock and loading values.
   */
  private final android.widget.FrameLayout galleryFrame;

  private final android.widget.LinearLayout shimmerContainer;
  /**
   * Bits 0x1 to 0x200 mirror local fields 0 to 9, 0x400 marks a new view model and 0x800 a full
   * invalidation. Starting at -1 keeps hasPendingBindings true until the constructor's
   * invalidateAll sets 0x800.
   */
  private long mDirtyFlags = -1L;

  public ProductDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 10 is the number of observed local fields, one per case in onFieldChange. The views
    // follow ProductInfoBinding's parameter order, which is why the slot numbers jump around.
    super(bindingComponent, root, 10
        , (com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView) bindings[7]
        , (com.obvador.platform.favouriteview.view.PoqFavouriteView) bindings[6]
        , (com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (com.obvador.core.ui.view.price.PoqPriceView) bindings[10]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[11]
        , (com.obvador.platform.view.product.share.ui.PoqShareSectionView) bindings[5]
        , (android.widget.FrameLayout) bindings[13]
        , (com.obvador.app.platform.view.common.PlaceHolderView) bindings[15]
        , (com.obvador.app.platform.view.common.PlaceHolderView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[12]
        );
    this.addToWishlistView.setTag(null);
    this.favouriteView.setTag(null);
    this.productGalleryView.setTag(null);
    this.galleryContainer.setTag(null);
    this.galleryFrame = (android.widget.FrameLayout) bindings[4];
    this.galleryFrame.setTag(null);
    this.shimmerContainer = (android.widget.LinearLayout) bindings[8];
    this.shimmerContainer.setTag(null);
    this.priceView.setTag(null);
    this.rootLayout.setTag(null);
    this.placeholderImage.setTag(null);
    this.shareSectionView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 10 is handled; other ids return false and change nothing.
    if (10 == variableId) {
      setViewModel((ProductDetailViewModelApi) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setting 0x400 makes the next executeBindings re-fetch and re-register all ten LiveData, since
   * every sub-mask there includes 0x400.
   */
  public void setViewModel(ProductDetailViewModelApi ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so the
    // case numbers must match those calls. For example, field 0 is the source's isFavouriteEnabled
    // LiveData and field 4 its isOutOfStock LiveData, whatever the handler names say.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelXInStock((LiveData<java.lang.Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelXGallery((LiveData<ProductGallery>) object, fieldId);
      case 2:
        return onChangeViewModelXName((LiveData<java.lang.String>) object, fieldId);
      case 3:
        return onChangeViewModelXPrice((LiveData<Price>) object, fieldId);
      case 4:
        return onChangeViewModelXInWishlist((LiveData<java.lang.Boolean>) object, fieldId);
      case 5:
        return onChangeViewModelXShare((LiveData<ShareData>) object, fieldId);
      case 6:
        return onChangeViewModelXVideo((LiveData<FavouriteItemListItem>) object, fieldId);
      case 7:
        return onChangeViewModelXSubtitle((LiveData<java.lang.String>) object, fieldId);
      case 8:
        return onChangeViewModelXLoading((LiveData<java.lang.Boolean>) object, fieldId);
      case 9:
        return onChangeViewModelXRating((LiveData<AddToWishlistDTO>) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler below sets the bit 1 << localFieldId only when fieldId is 0 and returns true so
   * the base class schedules a rebind; any other fieldId returns false and leaves the flags
   * unchanged.
   */
  private boolean onChangeViewModelXInStock(
      LiveData<java.lang.Boolean> ViewModelXInStock, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelXGallery(
      LiveData<ProductGallery> ViewModelXGallery, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelXName(
      LiveData<java.lang.String> ViewModelXName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelXPrice(
      LiveData<Price> ViewModelXPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelXInWishlist(
      LiveData<java.lang.Boolean> ViewModelXInWishlist, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelXShare(
      LiveData<ShareData> ViewModelXShare, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelXVideo(
      LiveData<FavouriteItemListItem> ViewModelXVideo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelXSubtitle(
      LiveData<java.lang.String> ViewModelXSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Field 8's bit 0x100 is the only field bit outside mask 0xeff, so a loading change skips the
   * whole ProductDetailSource block.
   */
  private boolean onChangeViewModelXLoading(
      LiveData<java.lang.Boolean> ViewModelXLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelXRating(
      LiveData<AddToWishlistDTO> ViewModelXRating, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock keeps any change that arrives during this pass for
    // the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductDetailViewModelApi viewModel = mViewModel;
    // The primitive results default to false, so with a null view model, source or LiveData value
    // the visibility blocks below still receive a definite value.
    boolean androidxDatabindingVfDataBindingSafeUnboxViewModelXLoadingGet = false;
    boolean androidDatabindingViewDataBindingSafeUnboxViewModelXInStockGet = false;
    boolean androidDatabindingViewDataBindingSafeUnboxNotViewModelXInStockGet = false;
    boolean androidDatabindingViewDataBindingSafeUnboxViewModelXInWishlistGet = false;
    ProductGallery viewModelXGalleryGet = null;
    java.lang.String viewModelXNameGet = null;
    Price viewModelXPriceGet = null;
    ShareData viewModelXShareGet = null;
    FavouriteItemListItem viewModelXVideoGet = null;
    java.lang.String viewModelXSubtitleGet = null;
    AddToWishlistDTO viewModelXShareGet1 = null;

    // Worked case: a loading change leaves dirtyFlags at 0x100. Mask 0xd00 matches, so loading is
    // re-read; mask 0xeff does not, so no source LiveData is touched; below, only the shimmer and
    // gallery-container block runs.
    if ((dirtyFlags & 0xfffL) != 0) {
      // 0xd00 combines the loading bit 0x100 with the view-model and invalidate bits 0x400 and
      // 0x800, and each later mask likewise pairs one field bit with 0xc00.
      if ((dirtyFlags & 0xd00L) != 0) {
        LiveData<java.lang.Boolean> viewModelXLoading = null;
        if (viewModel != null) {
          viewModelXLoading = viewModel.getLoadingLiveData();
        }
        // Registering under id 8 ties later changes of this LiveData to onFieldChange case 8;
        // registering null, as when the view model is null, drops any earlier observer for that
        // id.
        updateLiveDataRegistration(8, viewModelXLoading);
        androidxDatabindingVfDataBindingSafeUnboxViewModelXLoadingGet = safeUnbox(
            viewModelXLoading != null ? viewModelXLoading.getValue() : null);
      }
      // 0xeff is every bit except 0x100, so the source is fetched whenever any field other than
      // loading, or the view model, changed.
      if ((dirtyFlags & 0xeffL) != 0) {
        ProductDetailSource viewModelSource = null;
        if (viewModel != null) {
          viewModelSource = viewModel.getProductDetailViewModel();
        }
        // Field 0 comes from isFavouriteEnabled, and its negation is computed here so the two
        // visibility calls below get opposite values.
        if ((dirtyFlags & 0xc01L) != 0) {
          LiveData<java.lang.Boolean> viewModelXInStock = null;
          if (viewModelSource != null) {
            viewModelXInStock = viewModelSource.isFavouriteEnabled();
          }
          updateLiveDataRegistration(0, viewModelXInStock);
          androidDatabindingViewDataBindingSafeUnboxViewModelXInStockGet = safeUnbox(
              viewModelXInStock != null ? viewModelXInStock.getValue() : null);
          androidDatabindingViewDataBindingSafeUnboxNotViewModelXInStockGet = safeUnbox(
              !androidDatabindingViewDataBindingSafeUnboxViewModelXInStockGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
          // The source is passed even when null, and the returned LiveData is null-checked before
          // getValue; the same pattern repeats for the other helper calls.
          LiveData<ProductGallery> viewModelXGallery = ProductDetailLiveDataKt.getGallery(viewModelSource);
          updateLiveDataRegistration(1, viewModelXGallery);
          if (viewModelXGallery != null) {
            viewModelXGalleryGet = viewModelXGallery.getValue();
          }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
          LiveData<java.lang.String> viewModelXName = ProductDetailLiveDataKt.getName(viewModelSource);
          updateLiveDataRegistration(2, viewModelXName);
          if (viewModelXName != null) {
            viewModelXNameGet = viewModelXName.getValue();
          }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
          LiveData<Price> viewModelXPrice = ProductDetailLiveDataKt.getPrice(viewModelSource);
          updateLiveDataRegistration(3, viewModelXPrice);
          if (viewModelXPrice != null) {
            viewModelXPriceGet = viewModelXPrice.getValue();
          }
        }
        // Field 4 reads isOutOfStock, whose value later drives galleryFrame's visibility.
        if ((dirtyFlags & 0xc10L) != 0) {
          LiveData<java.lang.Boolean> viewModelXInWishlist = null;
          if (viewModelSource != null) {
            viewModelXInWishlist = viewModelSource.isOutOfStock();
          }
          updateLiveDataRegistration(4, viewModelXInWishlist);
          androidDatabindingViewDataBindingSafeUnboxViewModelXInWishlistGet = safeUnbox(
              viewModelXInWishlist != null ? viewModelXInWishlist.getValue() : null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
          LiveData<ShareData> viewModelXShare = ProductDetailLiveDataKt.getShare(viewModelSource);
          updateLiveDataRegistration(5, viewModelXShare);
          if (viewModelXShare != null) {
            viewModelXShareGet = viewModelXShare.getValue();
          }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
          LiveData<FavouriteItemListItem> viewModelXVideo = ProductDetailLiveDataKt.getFavourite(viewModelSource);
          updateLiveDataRegistration(6, viewModelXVideo);
          if (viewModelXVideo != null) {
            viewModelXVideoGet = viewModelXVideo.getValue();
          }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
          LiveData<java.lang.String> viewModelXSubtitle = ProductImages.getImageUrl(viewModelSource);
          updateLiveDataRegistration(7, viewModelXSubtitle);
          if (viewModelXSubtitle != null) {
            viewModelXSubtitleGet = viewModelXSubtitle.getValue();
          }
        }
        // Mask 0xe00 holds 0x800, 0x400 and field 9's bit 0x200, which also lies inside 0xeff, so
        // a wishlist change does reach this block.
        if ((dirtyFlags & 0xe00L) != 0) {
          LiveData<AddToWishlistDTO> viewModelXRating = ProductDetailLiveDataKt.getWishlist(viewModelSource);
          updateLiveDataRegistration(9, viewModelXRating);
          if (viewModelXRating != null) {
            viewModelXShareGet1 = viewModelXRating.getValue();
          }
        }
      }
    }
    // Runs only when field 9 or a global bit changed, so setUp is not repeated on unrelated
    // updates. Each view update below uses the same mask as the read that feeds it, so values not
    // re-read in this pass are never pushed.
    if ((dirtyFlags & 0xe00L) != 0) {
      this.addToWishlistView.setUp(viewModelXShareGet1);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      // Exactly one of the wishlist button and the favourite view is shown
      ViewBindingAdapters.setVisible(this.addToWishlistView, androidDatabindingViewDataBindingSafeUnboxViewModelXInStockGet);
      ViewBindingAdapters.setVisible(this.favouriteView, androidDatabindingViewDataBindingSafeUnboxNotViewModelXInStockGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      FavouriteViewAdapters.bindFavourite(this.favouriteView, viewModelXVideoGet);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      com.obvador.platform.view.product.gallery.productgallery.ui.ProductGalleryBindingAdapter.setGallery(this.productGalleryView, viewModelXGalleryGet);
    }
    // The shimmer container is shown while loading and the gallery container once loading ends.
    if ((dirtyFlags & 0xd00L) != 0) {
      ViewBindingAdapters.setVisible(this.galleryContainer, !androidxDatabindingVfDataBindingSafeUnboxViewModelXLoadingGet);
      ViewBindingAdapters.setVisible(this.shimmerContainer, androidxDatabindingVfDataBindingSafeUnboxViewModelXLoadingGet);
    }
    // Visible when isOutOfStock holds true; a null value unboxes to false and hides the frame.
    if ((dirtyFlags & 0xc10L) != 0) {
      ViewBindingAdapters.setVisible(this.galleryFrame, androidDatabindingViewDataBindingSafeUnboxViewModelXInWishlistGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      com.obvador.core.ui.view.price.PriceBindingAdapter.setPrice(this.priceView, viewModelXPriceGet);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      // The placeholder is a drawable made from the transparent colour resource, and the image URL
      // is field 7's value from ProductImages.getImageUrl.
      ViewBindingAdapters.loadImage(this.placeholderImage, viewModelXSubtitleGet, ColorBindingAdapter.colorToDrawable(getColorFromResource(this.placeholderImage, com.arenaflowers.arenaflowers.R.color.transparent)), null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      // The share section is set up from field 5's value together with a fixed layout resource.
      com.obvador.platform.view.product.share.ui.ShareSectionBindingAdapter.setUp(this.shareSectionView, viewModelXShareGet, com.arenaflowers.arenaflowers.R.layout.shareIconViewLayout);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      // A null name, from a null source or an unset LiveData, is passed through to
      // TextBindingAdapter unchanged.
      TextBindingAdapter.setText(this.titleView, viewModelXNameGet);
    }
  }
}

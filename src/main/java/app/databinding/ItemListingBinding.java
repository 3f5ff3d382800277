/*
 * Drives a product list item from a ProductListState view model: a product card, a favourite view
 * and an add-to-wishlist view. Five LiveData values are observed in slots 0 to 4, each with its
 * own dirty bit. Bit 0x20 marks a new view model and bit 0x40 a full refresh. executeBindings
 * takes and clears the bits under the lock, re-reads only the affected LiveData and updates the
 * matching views. The variant-enabled flag decides whether the wishlist view or the favourite view
 * is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import wishlist.AddToWishlistDTO;
import bindings.ViewBindingAdapters;
import favourite.FavouriteViewAdapters;
import favourite.FavouriteItemListItem;
import productmodel.ProductModel;
import app.productlist.ui.ProductListState;

import com.obvador.platform.favouriteview.view.PoqFavouriteView;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardBindingAdapters;
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView;

/**
 * Binds a product card together with its favourite and add-to-wishlist views.
 */
public class ItemListingBinding extends WishlistProductCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // view binding
  @NonNull
  private final PoqFavouriteView favouriteView;

  // data binding
  private long mDirtyFlags = -1L;

  public ItemListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: the root product card at 0, the favourite view at 1 and the wishlist
    // view at 2. sViewsWithIds is null because every view here is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of LiveData slots, local field ids 0 to 4.
    super(bindingComponent, root, 5
            , (PoqAddToWishlistView) bindings[2]
            , (PoqProductCardView) bindings[0]
    );
    wishlistView.setTag(null);
    productCardView.setTag(null);
    this.favouriteView = (PoqFavouriteView) bindings[1];
    this.favouriteView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // 64 (0x40) is included in every mask in executeBindings, so all views are rebound.
      mDirtyFlags = 64;
    }
    requestRebind();
  }

  private boolean onChangeProduct(LiveData<AddToWishlistDTO> Product, int fieldId) {
    // Only field id 0, a change of the value itself, marks bit 8; other ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatus(LiveData<FavouriteItemListItem> Status, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFlag(LiveData<Boolean> Flag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 16;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEnabled(LiveData<Boolean> Enabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeWishlist(LiveData<ProductModel> Wish, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots map to bits as follows: slot 0 status to bit 1, slot 1 favourite-enabled to 2, slot 2
    // product card to 4, slot 3 wishlist item to 8, and slot 4 variant-enabled to 16. These slot
    // numbers must match the updateLiveDataRegistration calls.
    switch (localFieldId) {
      case 0 :
        return onChangeStatus((LiveData<FavouriteItemListItem>) object, fieldId);
      case 1 :
        return onChangeEnabled((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeWishlist((LiveData<ProductModel>) object, fieldId);
      case 3 :
        return onChangeProduct((LiveData<AddToWishlistDTO>) object, fieldId);
      case 4 :
        return onChangeFlag((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (10 == variableId) {
      setViewModel((ProductListState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProductListState viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x20 is in every mask, so a new or null view model makes the next pass re-read and
      // re-register every LiveData.
      mDirtyFlags |= 0x20;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProductListState viewModel = this.viewModel;
    FavouriteItemListItem viewModelStatus;
    ProductModel viewModelProductCard;
    AddToWishlistDTO viewModelWishlistItem;
    boolean viewModelWishlistMode;
    boolean favouriteVisible;
    // 0x7f covers all five LiveData bits plus the view-model and refresh bits. With none of them
    // set, every value falls back to null or false.
    if ((0x7fL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x61L) != 0L) {
        LiveData<FavouriteItemListItem> statusData;
        if (viewModel != null) {
          // Slot 0 holds the LiveData from getPrice; its value is bound to the favourite view.
          statusData = viewModel.getPrice();
        } else {
          statusData = null;
        }
        updateLiveDataRegistration(0, statusData);
        if (statusData != null) {
          viewModelStatus = statusData.getValue();
        } else {
          viewModelStatus = null;
        }
      } else {
        viewModelStatus = null;
      }
      if ((dirtyFlags & 0x64L) != 0L) {
        LiveData<ProductModel> productCardData;
        if (viewModel != null) {
          productCardData = viewModel.getProductCard();
        } else {
          productCardData = null;
        }
        updateLiveDataRegistration(2, productCardData);
        if (productCardData != null) {
          viewModelProductCard = productCardData.getValue();
        } else {
          viewModelProductCard = null;
        }
      } else {
        viewModelProductCard = null;
      }
      if ((dirtyFlags & 0x68L) != 0L) {
        LiveData<AddToWishlistDTO> wishlistItemData;
        if (viewModel != null) {
          // Slot 3 holds the LiveData from getDeliveryInfo; its value sets up the wishlist view.
          wishlistItemData = viewModel.getDeliveryInfo();
        } else {
          wishlistItemData = null;
        }
        updateLiveDataRegistration(3, wishlistItemData);
        if (wishlistItemData != null) {
          viewModelWishlistItem = wishlistItemData.getValue();
        } else {
          viewModelWishlistItem = null;
        }
      } else {
        viewModelWishlistItem = null;
      }
      // 0x72 combines the variant-enabled bit, the favourite-enabled bit, the view-model bit and
      // the refresh bit. A change to either flag re-reads variant-enabled, because wishlist
      // visibility depends on both.
      long wishlistModeFlags = dirtyFlags & 0x72L;
      if (wishlistModeFlags != 0L) {
        LiveData<Boolean> wishlistModeData;
        if (viewModel != null) {
          wishlistModeData = viewModel.getVariantEnabled();
        } else {
          wishlistModeData = null;
        }
        updateLiveDataRegistration(4, wishlistModeData);
        viewModelWishlistMode = ViewDataBinding.safeUnbox(wishlistModeData != null ? wishlistModeData.getValue() : null);
        if (wishlistModeFlags != 0L) {
          // The extra bits 0x100 and 0x80 record which branch the mode took; 0x100 later allows
          // the favourite-enabled flag to be read.
          if (viewModelWishlistMode) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        if ((dirtyFlags & 0x70L) != 0L) {
          // The favourite view shows only when the mode is off. A null mode value unboxes to
          // false, so the favourite view shows by default.
          favouriteVisible = ViewDataBinding.safeUnbox(!viewModelWishlistMode);
        } else {
          favouriteVisible = false;
        }
      } else {
        viewModelWishlistMode = false;
        favouriteVisible = false;
      }
    } else {
      viewModelStatus = null;
      viewModelProductCard = null;
      viewModelWishlistItem = null;
      viewModelWishlistMode = false;
      favouriteVisible = false;
    }
    // The wishlist flag is only read while the wishlist mode is on
    boolean wishlistVisible;
    // Example: variant-enabled true and favourite-enabled true set 0x100, so slot 1 is read,
    // wishlistVisible becomes true and favouriteVisible stays false. With variant-enabled false
    // the flag is not read and the wishlist view is hidden.
    if ((dirtyFlags & 0x100L) != 0L) {
      LiveData<Boolean> wishlistEnabledData;
      if (viewModel != null) {
        wishlistEnabledData = viewModel.getFavouriteEnabled();
      } else {
        wishlistEnabledData = null;
      }
      updateLiveDataRegistration(1, wishlistEnabledData);
      wishlistVisible = ViewDataBinding.safeUnbox(wishlistEnabledData != null ? wishlistEnabledData.getValue() : null);
    } else {
      wishlistVisible = false;
    }
    long wishlistVisibleFlags = 0x72L & dirtyFlags;
    // Forces the wishlist view hidden whenever the mode is off, whatever the favourite-enabled
    // flag holds.
    if (wishlistVisibleFlags == 0L || !viewModelWishlistMode) {
      wishlistVisible = false;
    }

    if (wishlistVisibleFlags != 0L) {
      ViewBindingAdapters.setVisibleOrGone(this.wishlistView, wishlistVisible);
    }
    if ((0x68L & dirtyFlags) != 0L) {
      this.wishlistView.setUp(viewModelWishlistItem);
    }
    if ((0x64L & dirtyFlags) != 0L) {
      ProductCardBindingAdapters.bindProductCard(this.productCardView, viewModelProductCard);
    }
    // A change only to favourite-enabled (bit 2) skips this step, since 0x70 lacks bit 2 and
    // favouriteVisible was not computed for it.
    if ((0x70L & dirtyFlags) != 0L) {
      ViewBindingAdapters.setVisibleOrGone(this.favouriteView, favouriteVisible);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
      FavouriteViewAdapters.bindFavourite(this.favouriteView, viewModelStatus);
    }
  }
}

/*
 * Keeps the card selector screen in step with a CardSelectorContract view model by observing four
 * LiveData values: image URL, message, product-detail visibility and selected product. Each
 * observed change, and each new view model, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears all pending bits under the lock, re-reads only the
 * LiveData whose bits are set, and pushes the values into the preview image, the product text and
 * the message input. The constructor calls invalidateAll so that the first rebind fills every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.arenaflowers.arenaflowers.R;

import app.cardselector.CardSelectorContract;

import app.product.cardselector.CardSelectorExtensionsKtKt;

import com.obvador.app.client.domain.product.detail.model.ProductType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.ViewBindingAdapters;

/**
 * Binds the card selector detail view.
 */
public class CardSelectorDetailViewBinding extends CardSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_selector_detail_image_container, 4);
    sViewsWithIds.put(R.id.card_selector_change_design_text_view, 5);
    sViewsWithIds.put(R.id.card_selector_your_message_text_view, 6);
    sViewsWithIds.put(R.id.card_selector_confirm_choice_button, 7);
  }

  // view binding
  @NonNull
  private final ScrollView scrollView;

  // data binding
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills an array of 8 views. Index 0 is the root, 1 to 3 are the three bound views,
   * and 4 to 7 are the views found by the IDs in sViewsWithIds.
   */
  public CardSelectorDetailViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CardSelectorDetailViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots. They are local field ids 0 to 3, used both by
    // updateLiveDataRegistration and by onFieldChange.
    super(bindingComponent, root, 4
            , (TextView) bindings[5]
            , (Button) bindings[7]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (EditText) bindings[3]
    );
    this.previewImage.setTag(null);
    this.productDetailText.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.messageInput.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind reads every LiveData and fills every view.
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
      // 32 (0x20) is the full-refresh bit. Every mask in executeBindings includes it, so each view
      // is rebound.
      mDirtyFlags = 32;
    }
    requestRebind();
  }

  /**
   * Bit 1 records an image URL change. Only field id 0, a change of the LiveData's value, counts;
   * any other id returns false, so no rebind is asked for.
   */
  private boolean onChangeImageUrl(LiveData<String> imageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMessage(LiveData<String> message, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 4 covers product-detail visibility, which drives both the preview image and the detail
   * text.
   */
  private boolean onChangeDesignVisible(LiveData<Boolean> isEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProductDetail(LiveData<ProductType> selectedProduct, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers must match the slot ids passed to updateLiveDataRegistration in
    // executeBindings. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeImageUrl((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeMessage((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeDesignVisible((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeProductDetail((LiveData<ProductType>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 10 is accepted; any other id returns false and nothing is stored.
    if (10 == variableId) {
      setViewModel((CardSelectorContract) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CardSelectorContract viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x10 is in every mask, so a new view model, or null, makes executeBindings re-read and
      // re-register all four LiveData.
      mDirtyFlags |= 0x10;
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
    CardSelectorContract viewModel = this.viewModel;
    ProductType viewModelSelectedProduct = null;
    String viewModelMessage;
    boolean previewImageVisible;
    String viewModelImageUrl;
    boolean viewModelProductDetailVisible;
    // Example: if only the message changed, dirtyFlags is 2, so only the 0x32 branch runs and only
    // the message input is updated.
    if ((0x3fL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x31L) != 0L) {
        LiveData<String> imageUrlData;
        if (viewModel != null) {
          imageUrlData = viewModel.getImageUrl();
        } else {
          imageUrlData = null;
        }
        // Re-registering moves the slot 0 observer to the current LiveData. A null view model
        // leaves the slot unobserved and the URL null.
        updateLiveDataRegistration(0, imageUrlData);
        if (imageUrlData != null) {
          viewModelImageUrl = imageUrlData.getValue();
        } else {
          viewModelImageUrl = null;
        }
      } else {
        viewModelImageUrl = null;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        LiveData<String> messageData;
        if (viewModel != null) {
          messageData = viewModel.getMessage();
        } else {
          messageData = null;
        }
        updateLiveDataRegistration(1, messageData);
        if (messageData != null) {
          viewModelMessage = messageData.getValue();
        } else {
          viewModelMessage = null;
        }
      } else {
        viewModelMessage = null;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        LiveData<Boolean> productDetailVisibleData;
        if (viewModel != null) {
          productDetailVisibleData = viewModel.getProductDetailVisible();
        } else {
          productDetailVisibleData = null;
        }
        updateLiveDataRegistration(2, productDetailVisibleData);
        // safeUnbox turns a null Boolean into false, so with no value the detail text gets false
        // and the preview image gets true.
        viewModelProductDetailVisible = ViewDataBinding.safeUnbox(
            productDetailVisibleData != null ? productDetailVisibleData.getValue() : null);
        previewImageVisible = ViewDataBinding.safeUnbox(!viewModelProductDetailVisible);
      } else {
        previewImageVisible = false;
        viewModelProductDetailVisible = false;
      }
      if ((dirtyFlags & 0x38L) != 0L) {
        LiveData<ProductType> selectedProductData;
        if (viewModel != null) {
          selectedProductData = viewModel.getSelectedProduct();
        } else {
          selectedProductData = null;
        }
        updateLiveDataRegistration(3, selectedProductData);
        if (selectedProductData != null) {
          viewModelSelectedProduct = selectedProductData.getValue();
        }
      }
    } else {
      viewModelSelectedProduct = null;
      viewModelMessage = null;
      viewModelImageUrl = null;
      viewModelProductDetailVisible = false;
      previewImageVisible = false;
    }
    // Both views share bit 4, so they are updated together, and whenever this runs the preview
    // image and the detail text get opposite values.
    if ((0x34L & dirtyFlags) != 0L) {
      ViewBindingAdapters.setVisibleOrGone(this.previewImage, previewImageVisible);
      ViewBindingAdapters.setVisibleOrGone(this.productDetailText, viewModelProductDetailVisible);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      ViewBindingAdapters.loadImage(this.previewImage, viewModelImageUrl, null, null, null, null, null, null, null);
    }
    if ((0x38L & dirtyFlags) != 0L) {
      CardSelectorExtensionsKtKt.bindProductType(this.productDetailText, viewModelSelectedProduct);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      TextViewBindingAdapter.setText(this.messageInput, viewModelMessage);
    }
  }
}

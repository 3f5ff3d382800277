/*
 * Binds a WishListItemViewModel to a wish list product card built on ProductCardBinding: send
 * button, delete icon, title, price view and product image. Four observables own observer slots 0
 * to 3 and dirty bits 0x1 canSend, 0x2 soldOut, 0x4 image URL and 0x8 title. 0x10 marks a new view
 * model and 0x20 a full invalidation. Callbacks and setViewModel set bits and request a rebind,
 * and executeBindings updates only matching views. A click on the delete icon reaches onClick,
 * which asks the view model to remove the item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arenaflowers.arenaflowers.R;

import bindings.ViewBindingAdapters;
import callback.ClickHandler;
import adapters.TextBindingAdapter;

public class WishListItemBinding2 extends ProductCardBinding implements ClickHandler.Listener {
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
/**
 * Only the body container is found by id, at slot 6; slots 0 to 5 are the tagged views passed to
 * the superclass.
 */
private static final android.util.SparseIntArray sViewsWithIds;static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_wish_list_body_container, 6);
}
// listeners
private final android.view.View.OnClickListener itemClickListener;
// dirty flags
private long dirtyFlags = -1L;
/**
 * These aliases copy button, imageView and titleView, which this class does not declare, when
 * instance initializers run; that is after the superclass constructor returns, so they hold
 * whatever it stored.
 */
private final android.widget.Button sendButton = button;
private final android.widget.ImageView deleteIcon = imageView;
private final android.widget.TextView titleText = titleView;
private wishlist.WishListItemViewModel viewModel;

public WishListItemBinding2(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
}
/**
 * Slots go to ProductCardBinding by position, and 4 is the number of observer slots registered in
 * executeBindings.
 */
private WishListItemBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 4
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (com.obvador.core.ui.view.price.PoqPriceView) bindings[3]
        , (com.obvador.app.platform.view.common.ProductImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.sendButton.setTag(null);
    this.container.setTag(null);
    this.deleteIcon.setTag(null);
    this.priceView.setTag(null);
    this.productImageView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(_root);
    // listeners
    itemClickListener = new ClickHandler(this, 1);
    // The click listener is created before this call so the first rebind, which carries bit 0x20,
    // can attach it to the delete icon.
    invalidateAll();
}
@Override
protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Flags are taken and cleared under the lock; a change during the rebind sets new bits and
        // causes another pass.
        this.dirtyFlags = 0;
    }
    wishlist.WishListItemViewModel viewModel = this.viewModel;
    boolean viewModelCanSend = false;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelCanSendText;
    boolean viewModelIsNotSoldOut;
    app.pricing.viewmodel.PricingViewModelContract viewModelK;
    java.lang.String contentDescriptionAddToBagItemTitle;
    java.lang.String contentDescriptionDeleteItemTitle;
    java.lang.String viewModelImageUrl;

    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 is canSend, new view model or full invalidation; the send button's enabled state
        // and label both depend on it.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.ObservableBoolean viewModelCanSendField = null;
            if (viewModel != null) {
                // read viewModel.canSend
                viewModelCanSendField = viewModel.getCanSend();
            }
            // Points slot 0 at the current ObservableBoolean, replacing any earlier one, so a
            // later change to it reaches onFieldChange.
            updateRegistration(0, viewModelCanSendField);
            if (viewModelCanSendField != null) {
                viewModelCanSend = viewModelCanSendField.get();
            } else {
                viewModelCanSend = false;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModelCanSend) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: canSend true gives the send_now label; false, or a null field, gives
            // product_sold_out, and the same value later drives setEnabled.
            viewModelCanSendText = sendButton.getResources().getString(viewModelCanSend ? R.string.send_now : R.string.product_sold_out);
        } else {
            viewModelCanSend = false;
            viewModelCanSendText = null;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.ObservableBoolean viewModelIsSoldOut = null;
            if (viewModel != null) {
                // read viewModel.isSoldOut
                viewModelIsSoldOut = viewModel.getSoldOut();
            }
            updateRegistration(1, viewModelIsSoldOut);
            // A null soldOut field counts as not sold out, so true is passed to setVisible; a
            // sold-out value passes false.
            viewModelIsNotSoldOut = !(viewModelIsSoldOut != null ? viewModelIsSoldOut.get() : false);
        } else {
            viewModelIsNotSoldOut = false;
        }

        // The price view model has no observer slot; it is read only when bit 0x10 or 0x20 is set.
        viewModelK = (dirtyFlags & 0x30L) != 0 && viewModel != null ? viewModel.getPriceViewModel() : null;

        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlField = null;
            if (viewModel != null) {
                viewModelImageUrlField = viewModel.getImageUrl();
            }
            updateRegistration(2, viewModelImageUrlField);
            if (viewModelImageUrlField != null) {
                viewModelImageUrl = viewModelImageUrlField.get();
            } else {
                viewModelImageUrl = null;
            }
        } else {
            viewModelImageUrl = null;
        }

        // Both accessibility descriptions embed the title, so a title change (0x8) updates them
        // together with the visible title; a null title stays null.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitleField = viewModel.getTitle();
            }
            updateRegistration(3, viewModelTitleField);
            if (viewModelTitleField != null) {
                viewModelTitle = viewModelTitleField.get();
            }
            contentDescriptionAddToBagItemTitle = sendButton.getResources().getString(R.string.content_description_add_to_bag_item, viewModelTitle);
            contentDescriptionDeleteItemTitle = deleteIcon.getResources().getString(R.string.content_description_delete_item, viewModelTitle);
        } else {
            contentDescriptionAddToBagItemTitle = null;
            viewModelTitle = null;
            contentDescriptionDeleteItemTitle = null;
        }
    } else {
        viewModelIsNotSoldOut = false;
        contentDescriptionAddToBagItemTitle = null;
        viewModelCanSendText = null;
        viewModelTitle = null;
        contentDescriptionDeleteItemTitle = null;
        viewModelK = null;
        viewModelImageUrl = null;
    }

    if ((dirtyFlags & 0x38L) != 0) {
        // Content descriptions are applied only when the build SDK level is at least 4.
        if (getBuildSdkInt() >= 4) {
            this.sendButton.setContentDescription(contentDescriptionAddToBagItemTitle);
            this.deleteIcon.setContentDescription(contentDescriptionDeleteItemTitle);
        }
        TextBindingAdapter.setText(this.titleText, viewModelTitle);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.sendButton.setEnabled(viewModelCanSend);
        TextBindingAdapter.setText(this.sendButton, viewModelCanSendText);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        ViewBindingAdapters.setVisible(this.sendButton, viewModelIsNotSoldOut);
    }
    // Bit 0x20 is set only by invalidateAll, so the delete listener is attached on full rebinds,
    // not on each data change.
    if ((dirtyFlags & 0x20L) != 0) {
        this.deleteIcon.setOnClickListener(itemClickListener);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.priceView.setViewModel(viewModelK);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The image is reloaded when the URL field or the view model changes; only the URL and
        // Boolean.TRUE are supplied, the other arguments are null.
        ViewBindingAdapters.loadImage(this.productImageView, viewModelImageUrl, null,
            null, Boolean.TRUE,
            null, null,
            null, null);
    }

}
@Override
public final void onClick(int sourceId , View callbackArg_0) {
    wishlist.WishListItemViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.removeItem();
    }
}
@Override
public boolean hasPendingBindings() {
    synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
}
@Override
public void invalidateAll() {
    // 0x20 lies in every mask used by executeBindings, so the next pass recomputes every view and
    // reattaches the click listener.
    synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
}
@Override
public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((wishlist.WishListItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
}

@Override
public void setViewModel(@Nullable wishlist.WishListItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in the 0x31, 0x32, 0x34, 0x38 and 0x30 masks, so every observable is re-read and
        // re-registered against the new view model; the listener is not reattached because only
        // 0x10 is set here.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observer slots to handlers: 0 canSend, 1 soldOut, 2 image URL, 3 title; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSend((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsSoldOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSoldOut(androidx.databinding.ObservableBoolean ViewModelIsSoldOut, int fieldId) {
        // fieldId 0 (BR._all) is the only id handled; returning true schedules a rebind that
        // updates only the send button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(androidx.databinding.ObservableBoolean ViewModelCanSend, int fieldId) {
        // Sets 0x1, so the next pass recomputes the send button's label and enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Sets 0x4, so only the product image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Sets 0x8, which refreshes the title text and both content descriptions.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Binds one cart item layout to a ProductCardViewModel and an enabled flag using the data-binding
 * dirty-bit scheme. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads and
 * re-registers only the LiveData whose bits are set, and formats price, quantity and accessibility
 * strings from resources. It then writes the results to the views. Bits 0x1 to 0x1000 stand for
 * the thirteen observed LiveData fields, 0x2000 for the enabled flag, 0x4000 for the view model
 * and 0x8000 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cart.viewmodel.ProductCardViewModel;
import app.cart.viewmodel.QuantityControls;
import bindings.ViewBindingAdapters;
import cart.voucher.CartItemViewModelExtensions;
import com.arenaflowers.arenaflowers.R;
import productmodel.ProductModel;
import com.obvador.app.client.presentation.checkout.cart.view.AfProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardBindings;
import com.obvador.platform.view.checkout.cart.ui.QuantitySelector;

/**
 * The inherited view fields come from the layout's binding slots, and the inherited productModel
 * and selected fields hold the two bindable variables.
 */
public class CartItemBinding extends AbstractCartItemBinding  {

    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that are located by id rather than by tag: the
     * divider goes to slot 12 and the quantity container to slot 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_divider, 12);
        sViewsWithIds.put(R.id.cart_item_quantity, 13);
    }
    /**
     * Slot 9 view, kept in this class rather than in the superclass; it shows the combined
     * quantity and per-item price text, and the enabled flag sets its visibility.
     */
    private final TextView quantityPriceText;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is created;
     * the constructor's invalidateAll then replaces this with 0x8000.
     */
    private long mDirtyFlags = -1L;
    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 14 views, slots 0 to 13, from under root, using the layout tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observed LiveData fields, matching local field ids 0 to 12 in
        // onFieldChange. Each slot is cast to the view type the superclass expects, so the layout
        // must hold those view types at those slots.
        super(bindingComponent, root, 13
            , (TextView) bindings[7]
            , (AfProductCardView) bindings[0]
            , (ImageView) bindings[1]
            , (Button) bindings[8]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (View) bindings[12]
            , (QuantitySelector) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The tags were needed only to locate the views and are cleared once the views are mapped.
        this.name.setTag(null);
        this.productCard.setTag(null);
        this.image.setTag(null);
        this.addButton.setTag(null);
        this.price.setTag(null);
        this.subtitle.setTag(null);
        this.quantityPriceText = (TextView) bindings[9];
        this.quantityPriceText.setTag(null);
        this.quantitySelector.setTag(null);
        this.brand.setTag(null);
        this.discount.setTag(null);
        this.stock.setTag(null);
        this.availability.setTag(null);

        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);

        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x4000 appears in every mask used by executeBindings except the enabled-only mask
     * 0xa000. The next rebind therefore redoes all text, visibility and LiveData registrations
     * that come from the view model. Property id 10 is the same id that setVariable routes here.
     */
    public void setCartItemViewModel(ProductCardViewModel cartItemViewModel) {
        productModel = cartItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 appears only in 0xa000, and 0x2000 & 0xdfff is 0. A change to the enabled flag
     * alone therefore skips the view-model block and updates only clickability, focus, the enabled
     * state and visibility.
     */
    public void setEnabledFlag(Boolean enabledFlag) {
        selected = enabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones start value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags rather than OR-ing into them. 0x8000 appears in every mask in
     * executeBindings, so the next pass recomputes and reapplies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes; local field n sets
     * bit 1 << n, so field 0 sets 0x1 and field 12 sets 0x1000. A true result makes the base class
     * request a rebind, while an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrice((LiveData<Float>) object, fieldId);
            case 1 :
                return onChangeProduct((LiveData<ProductModel>) object, fieldId);
            case 2 :
                return onChangeImageUrl((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeCurrencySign((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeBrand((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeDescription((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeWishlistVisible((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeProductCode((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeDeleteLabel((LiveData<String>) object, fieldId);
            case 10 :
                return onChangeQuantity((LiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeUnitPrice((LiveData<Float>) object, fieldId);
            case 12 :
                return onChangeBadgeText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which means the whole value changed, sets the bit; any other id is ignored
     * and returns false. The other onChange methods below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangePrice(LiveData<Float> PriceMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(LiveData<ProductModel> productModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is registered on the view model's getTitle LiveData, so bit 0x4 drives the two
     * content descriptions.
     */
    private boolean onChangeImageUrl(LiveData<String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<String> SubtitleMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencySign(LiveData<String> CurrencySignMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrand(LiveData<String> brandMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(LiveData<String> DescriptionMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWishlistVisible(LiveData<Boolean> WishlistVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductCode(LiveData<String> productCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteLabel(LiveData<String> deleteLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Quantity (0x400) and unit price (0x800) both feed the combined quantity text, together with
     * the currency sign bit 0x10.
     */
    private boolean onChangeQuantity(LiveData<Integer> QuantityMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitPrice(LiveData<Float> unitPriceMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is registered on the LiveData from CartItemViewModelExtensions.getName, so
     * bit 0x1000 drives the name text and its visibility.
     */
    private boolean onChangeBadgeText(LiveData<String> badgeTextMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 4 and 10 match the notifyPropertyChanged ids used in the two setters. A null variable is
     * passed through, since casting null succeeds. A false result tells the caller this binding
     * has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (10 == variableId) {
            setCartItemViewModel((ProductCardViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Runs in two phases. It first computes every value whose bits are set, then writes to the
     * views under the same masks, so a view whose inputs did not change is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The two variables are read once, so the whole pass works on one consistent pair.
        Boolean enabledFlag = selected;
        ProductCardViewModel cartItemViewModel = productModel;
        // Each bit of the dirty flags marks one observed field or variable as changed.
        long enabledFlagDirty = 0xa000L & dirtyFlags;
        boolean enabled;
        boolean notEnabled;
        // safeUnbox turns a null flag into false, so a null enabled flag gives enabled false and
        // notEnabled true.
        if (enabledFlagDirty != 0L) {
            enabled = ViewDataBinding.safeUnbox(enabledFlag);
            notEnabled = ViewDataBinding.safeUnbox(!enabled);
        } else {
            enabled = false;
            notEnabled = false;
        }
        String nameText = null;
        ProductModel product;
        boolean subtitleVisible;
        boolean stockVisible;
        boolean nameVisible;
        QuantityControls quantityControls;
        String deleteDescription;
        String priceText;
        String stockText;
        String wishlistDescription;
        String availabilityText;
        boolean availabilityVisible;
        String discountText;
        boolean discountVisible;
        String brandText;
        String subtitleText;
        boolean brandVisible;
        boolean addButtonVisible;
        String quantityAndPriceText;
        // 0xdfff is every bit except the enabled flag's 0x2000. When only that bit is set, this
        // whole section is skipped, and the defaults from the else branch are never written,
        // because each view update below needs its own bits.
        if ((0xdfffL & dirtyFlags) != 0L) {
            // The price depends on the total price (0x1), the currency sign (0x10) and the view
            // model, so a change to the currency alone also reformats the price.
            long priceDirty = dirtyFlags & 0xc011L;
            String formattedPrice;
            if (priceDirty != 0L) {
                LiveData<Float> priceData;
                if (cartItemViewModel != null) {
                    priceData = cartItemViewModel.getTotalPrice();
                } else {
                    priceData = null;
                }
                // Re-registers local field 0 on the current LiveData so that later emissions reach
                // onChangePrice. A null view model passes null, which drops the earlier
                // observation.
                updateLiveDataRegistration(0, priceData);
                Float priceValue = priceData != null ? priceData.getValue() : null;
                // priceValue may be null and is still passed as the format argument.
                formattedPrice = price.getResources().getString(R.string.product_price_format, priceValue);
            } else {
                formattedPrice = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                LiveData<ProductModel> productData;
                if (cartItemViewModel != null) {
                    productData = cartItemViewModel.getCartItem();
                } else {
                    productData = null;
                }
                // Registering the product LiveData under field 1 ties later emissions to bit 0x2,
                // which triggers ProductCardBindings.setProduct.
                updateLiveDataRegistration(1, productData);
                if (productData != null) {
                    product = productData.getValue();
                } else {
                    product = null;
                }
            } else {
                product = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData<String> title;
                if (cartItemViewModel != null) {
                    title = cartItemViewModel.getTitle();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(2, title);
                String titleText;
                if (title != null) {
                    titleText = title.getValue();
                } else {
                    titleText = null;
                }
                // One title feeds both accessibility labels: the delete label on the image and the
                // move-to-wishlist label on the add button.
                deleteDescription = image.getResources()
                        .getString(R.string.content_description_cart_item_delete_item, titleText);
                wishlistDescription = addButton.getResources()
                        .getString(R.string.content_description_cart_item_move_to_wishlist, titleText);
            } else {
                deleteDescription = null;
                wishlistDescription = null;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                // Unlike the direct getters above, this helper is called without a null check on
                // the view model; a null LiveData result leaves the text null.
                LiveData<String> subtitleData = CartItemViewModelExtensions.getSubtitle(cartItemViewModel);
                updateLiveDataRegistration(3, subtitleData);
                if (subtitleData != null) {
                    subtitleText = subtitleData.getValue();
                } else {
                    subtitleText = null;
                }
                // Only an empty string hides the subtitle: null gives true, "" gives false and
                // "Roses" gives true. Brand, stock, availability, discount and name use the same
                // rule.
                subtitleVisible = !(subtitleText != null ? subtitleText.isEmpty() : false);
            } else {
                subtitleVisible = false;
                subtitleText = null;
            }
            String currencySignText;
            // 0xcc11 adds the quantity (0x400) and unit price (0x800) bits to the price mask,
            // because the quantity text built below also needs currencySignText. priceText is
            // still rebuilt only when priceDirty is set, since formattedPrice is null otherwise.
            if ((dirtyFlags & 0xcc11L) != 0L) {
                LiveData<String> currencySign;
                if (cartItemViewModel != null) {
                    currencySign = cartItemViewModel.getCurrencySign();
                } else {
                    currencySign = null;
                }
                updateLiveDataRegistration(4, currencySign);
                if (currencySign != null) {
                    currencySignText = currencySign.getValue();
                } else {
                    currencySignText = null;
                }
                if (priceDirty != 0L) {
                    // Formatting takes two steps: the number is formatted first, then combined
                    // with the currency sign.
                    priceText = price.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySignText, formattedPrice);
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
                currencySignText = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                LiveData<String> brandData = CartItemViewModelExtensions.getBrand(cartItemViewModel);
                updateLiveDataRegistration(5, brandData);
                if (brandData != null) {
                    brandText = brandData.getValue();
                } else {
                    brandText = null;
                }
                brandVisible = !(brandText != null ? brandText.isEmpty() : false);
            } else {
                brandText = null;
                brandVisible = false;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                LiveData<String> stockData = CartItemViewModelExtensions.getStock(cartItemViewModel);
                updateLiveDataRegistration(6, stockData);
                if (stockData != null) {
                    stockText = stockData.getValue();
                } else {
                    stockText = null;
                }
                stockVisible = !(stockText != null ? stockText.isEmpty() : false);
            } else {
                stockText = null;
                stockVisible = false;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData<Boolean> addButtonHidden = CartItemViewModelExtensions.getAddButtonHidden(cartItemViewModel);
                updateLiveDataRegistration(7, addButtonHidden);
                // A missing LiveData or a null value unboxes to false, so the add button is
                // visible unless the LiveData holds true.
                addButtonVisible = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(addButtonHidden != null ? addButtonHidden.getValue() : null));
            } else {
                addButtonVisible = false;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                LiveData<String> availabilityData = CartItemViewModelExtensions.getAvailability(cartItemViewModel);
                updateLiveDataRegistration(8, availabilityData);
                if (availabilityData != null) {
                    availabilityText = availabilityData.getValue();
                } else {
                    availabilityText = null;
                }
                availabilityVisible = !(availabilityText != null ? availabilityText.isEmpty() : false);
            } else {
                availabilityText = null;
                availabilityVisible = false;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData<String> discountData = CartItemViewModelExtensions.getDiscount(cartItemViewModel);
                updateLiveDataRegistration(9, discountData);
                if (discountData != null) {
                    discountText = discountData.getValue();
                } else {
                    discountText = null;
                }
                discountVisible = !(discountText != null ? discountText.isEmpty() : false);
            } else {
                discountText = null;
                discountVisible = false;
            }
            // Every bit of 0xcc10 also appears in 0xcc11, so currencySignText has already been
            // read above. The text is built in three steps: format the unit price, add the
            // currency sign, then combine the result with the quantity.
            if ((dirtyFlags & 0xcc10L) != 0L) {
                LiveData<Integer> quantityData;
                LiveData<Float> unitPriceData;
                if (cartItemViewModel != null) {
                    quantityData = cartItemViewModel.getQuantity();
                    unitPriceData = cartItemViewModel.getUnitPrice();
                } else {
                    quantityData = null;
                    unitPriceData = null;
                }
                updateLiveDataRegistration(10, quantityData);
                updateLiveDataRegistration(11, unitPriceData);
                Integer quantityValue = quantityData != null ? quantityData.getValue() : null;
                Float unitPriceValue = unitPriceData != null ? unitPriceData.getValue() : null;
                String formattedUnitPrice = quantityPriceText.getResources()
                        .getString(R.string.product_price_format, unitPriceValue);
                String unitPriceWithCurrency = quantityPriceText.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySignText, formattedUnitPrice);
                quantityAndPriceText = quantityPriceText.getResources()
                        .getString(R.string.quantity_and_price_per_item_caps_x, quantityValue, unitPriceWithCurrency);
            } else {
                quantityAndPriceText = null;
            }
            // Read straight from the view model rather than from a LiveData, so only bit 0x4000 or
            // 0x8000 refreshes it.
            if ((dirtyFlags & 0xc000L) != 0L && cartItemViewModel != null) {
                quantityControls = cartItemViewModel.getQuantitySelectorViewModel();
            } else {
                quantityControls = null;
            }
            // 0xd000 is the name bit 0x1000 plus the view-model and invalidation bits. nameText
            // starts as null, so a null LiveData keeps it null and, by the rule above, the name
            // stays visible.
            if ((dirtyFlags & 0xd000L) != 0L) {
                LiveData<String> nameData = CartItemViewModelExtensions.getName(cartItemViewModel);
                updateLiveDataRegistration(12, nameData);
                if (nameData != null) {
                    nameText = nameData.getValue();
                }
                nameVisible = !(nameText != null ? nameText.isEmpty() : false);
            } else {
                nameText = null;
                nameVisible = false;
            }
        } else {
            // These are the values for the enabled-only case. None of them reaches a view, because
            // every update below except the enabled block is gated by a mask that excludes 0x2000.
            quantityAndPriceText = null;
            subtitleText = null;
            priceText = null;
            wishlistDescription = null;
            nameText = null;
            deleteDescription = null;
            product = null;
            quantityControls = null;
            brandText = null;
            discountText = null;
            stockText = null;
            availabilityText = null;
            addButtonVisible = false;
            nameVisible = false;
            subtitleVisible = false;
            availabilityVisible = false;
            stockVisible = false;
            discountVisible = false;
            brandVisible = false;
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            TextViewBindingAdapter.setText(name, nameText);
            ViewBindingAdapters.setVisibleOrGone(name, nameVisible);
        }
        // enabled makes the image clickable and focusable and is passed to setVisibleOrInvisible
        // for it. notEnabled does the same for the card, for the add button (which it also
        // enables) and for the visibility of the quantity text.
        if (enabledFlagDirty != 0L) {
            productCard.setClickable(notEnabled);
            productCard.setFocusable(notEnabled);
            image.setClickable(enabled);
            image.setFocusable(enabled);
            ViewBindingAdapters.setVisibleOrInvisible(image, enabled);
            addButton.setClickable(notEnabled);
            addButton.setEnabled(notEnabled);
            addButton.setFocusable(notEnabled);
            ViewBindingAdapters.setVisibleOrInvisible(quantityPriceText, notEnabled);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            ProductCardBindings.setProduct(productCard, product);
        }
        // setContentDescription requires API level 4, so the labels are applied only when the
        // build SDK is at least that level.
        if ((dirtyFlags & 0xc004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            image.setContentDescription(deleteDescription);
            addButton.setContentDescription(wishlistDescription);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(addButton, addButtonVisible);
        }
        if ((dirtyFlags & 0xc011L) != 0L) {
            // The mask here equals priceDirty's mask, so whenever the price text is written it was
            // rebuilt in this same pass.
            TextViewBindingAdapter.setText(price, priceText);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            TextViewBindingAdapter.setText(subtitle, subtitleText);
            ViewBindingAdapters.setVisibleOrGone(subtitle, subtitleVisible);
        }
        if ((dirtyFlags & 0xcc10L) != 0L) {
            TextViewBindingAdapter.setText(quantityPriceText, quantityAndPriceText);
        }
        // Uses the same 0xc000 condition as quantityControls, so a null view model clears the
        // selector's model.
        if ((0xc000L & dirtyFlags) != 0L) {
            quantitySelector.setViewModel(quantityControls);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextViewBindingAdapter.setText(brand, brandText);
            ViewBindingAdapters.setVisibleOrGone(brand, brandVisible);
        }
        if ((0xc200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(discount, discountText);
            ViewBindingAdapters.setVisibleOrGone(discount, discountVisible);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(stock, stockText);
            ViewBindingAdapters.setVisibleOrGone(stock, stockVisible);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(availability, availabilityText);
            ViewBindingAdapters.setVisibleOrGone(availability, availabilityVisible);
        }
    }
}

/*
 * Binds a product-detail view model to the subscription product screen. The constructor maps the
 * inflated views, fills the inherited view fields and the three views this class keeps itself,
 * then schedules a first full pass. Seventeen LiveData sources are watched, each in its own slot;
 * a change in slot N makes onFieldChange set dirty bit 1<<N, setViewModel sets 0x20000 and
 * invalidateAll sets 0x40000. executeBindings takes and clears those bits under the lock, reads
 * only the values whose masks are hit, re-registers each source it reads, and pushes the values
 * into the views through binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import addtocart.AddToCartViewDTO;
import addtocartbinding.AddToCartBindingAdapter;
import bindings.ViewBindingAdapters;
import app.product.cardselector.CardSelectorExtensionsKtKt;
import com.arenaflowers.arenaflowers.R;
import com.obvador.app.client.domain.product.detail.model.ProductType;
import com.obvador.app.client.presentation.form.picker.view.MelnoZaSubscriptionView;
import com.obvador.app.client.presentation.form.picker.view.MelnoZaVasesView;
import com.obvador.app.client.presentation.formselection.addtocart.ui.AfAddToCartButton;
import com.obvador.app.client.presentation.product.detail.cardselector.AfCardSelectorView;
import com.obvador.app.client.presentation.product.detail.subscription.AfSubscriptionView;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqMelnoZaImageView;
import com.obvador.platform.view.product.description.ui.PoqDescriptionSectionView;
import com.obvador.platform.view.product.info.poqdefault.ui.PoqProductInfoView;
import com.obvador.platform.view.product.link.ui.LinkListSectionBindingAdapter;
import com.obvador.platform.view.product.link.ui.PoqLinkListSectionView;
import com.obvador.platform.view.product.review.ui.PoqReviewView;
import com.obvador.platform.view.recentlyviewedv2.ui.PoqRecentlyViewedView;
import com.obvador.platform.view.recentlyviewedv2.ui.RecentlyViewedBindingAdapter;

import formfield.FormField;
import melnoza.MelnoZaBinder;
import app.selection.ListSelectionViewModel;
import app.productdetail3.ProductDetailViewModelApi;
import app.productdetail3.ProductDetailLiveDataKt;
import review.Review;
import app.selection.model.ProductVariant;
import xu.SubscriptionInfo;
import app.productdetail.ProductDetailSource;
import app.selection2.ProductSelector;
import subscription.SubscriptionViewType;
import product.ProductVariantImpl;
import product.detail.subscription.ProductDetailSubscriptionStateExtensionsKt;
import product.detail.subscription.SubscriptionListsKt;
import binding2.AfSubscriptionViewExtensionsKt;

import java.util.List;

/**
 * Inherits the view fields and the viewModel field from ProductDetailBinding; it adds three views
 * of its own and the dirty-bit set that decides which parts of executeBindings run.
 */
public class ProductSubscriptionBinding extends ProductDetailBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their slot in the bindings array built by mapBindings; only slots 15 to 24
     * are listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each number is an index into the 25-entry array, for example scroll_view becomes
        // bindings[21], which the private constructor casts to NestedScrollView.
        sViewsWithIds.put(R.id.subscriptions_divider, 15);
        sViewsWithIds.put(R.id.subscription_box_divider, 16);
        sViewsWithIds.put(R.id.subscription_frequencies_divider, 17);
        sViewsWithIds.put(R.id.subscription_days_divider, 18);
        sViewsWithIds.put(R.id.vases_divider, 19);
        sViewsWithIds.put(R.id.card_selector_divider, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.section_container, 22);
        sViewsWithIds.put(R.id.review_view, 23);
        sViewsWithIds.put(R.id.add_to_bag_button_content, 24);
    }

    /**
     * Kept here rather than in the parent; its visibility follows the loading flag in slot 3 (bit
     * 0x8).
     */
    private final android.widget.LinearLayout subscriptionContainer;
    /**
     * Gets its title from the name source in slot 11 (bit 0x800).
     */
    private final com.obvador.platform.view.recentlyviewedv2.ui.PoqRecentlyViewedView recentlyViewedView;
    /**
     * Filled through setUp from the description source in slot 1 (bit 0x2).
     */
    private final com.obvador.platform.view.product.description.ui.PoqDescriptionSectionView descriptionSection;
    /**
     * Pending-work bits guarded by synchronized(this): bits 0x1 to 0x10000 for LiveData slots 0 to
     * 16, 0x20000 for a new view model and 0x40000 for a full pass; executeBindings reads and
     * clears them.
     */
    private long dirtyFlags;

    /**
     * Builds the 25-slot view array from the root and delegates; the root must come from the
     * matching layout, because every slot is cast to a fixed view type and a mismatch fails the
     * cast.
     */
    public ProductSubscriptionBinding(@androidx.annotation.NonNull final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ProductSubscriptionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 17 is the number of LiveData slots this binding observes, matching localFieldId 0 to 16
        // in onFieldChange.
        super(bindingComponent, root, 17
                , (AfAddToCartButton) bindings[13]
                , (LinearLayout) bindings[24]
                , (View) bindings[20]
                , (AfCardSelectorView) bindings[10]
                , (PoqMelnoZaImageView) bindings[3]
                , (ErrorScreen) bindings[14]
                , (PoqLinkListSectionView) bindings[11]
                , (PoqProductInfoView) bindings[1]
                , (PoqReviewView) bindings[23]
                , (FrameLayout) bindings[0]
                , (NestedScrollView) bindings[21]
                , (LinearLayout) bindings[22]
                , (View) bindings[16]
                , (AfSubscriptionView) bindings[6]
                , (View) bindings[18]
                , (AfSubscriptionView) bindings[8]
                , (View) bindings[17]
                , (AfSubscriptionView) bindings[7]
                , (MelnoZaSubscriptionView) bindings[5]
                , (View) bindings[15]
                , (MelnoZaVasesView) bindings[9]
                , (View) bindings[19]
        );
        // Starts with every bit set; invalidateAll at the end replaces this with just 0x40000.
        this.dirtyFlags = -1;
        // Each bound view's tag is reset to null once it has been located.
        this.addToCartButton.setTag(null);
        this.cardSelector.setTag(null);
        this.melnoZaImage.setTag(null);
        this.errorScreen.setTag(null);
        this.linkListSection.setTag(null);
        // Slot 12 is cast here because the parent has no field for this view.
        this.recentlyViewedView = (PoqRecentlyViewedView) bindings[12];
        this.recentlyViewedView.setTag(null);
        this.subscriptionContainer = (LinearLayout) bindings[2];
        this.subscriptionContainer.setTag(null);
        this.descriptionSection = (com.obvador.platform.view.product.description.ui.PoqDescriptionSectionView) bindings[4];
        this.descriptionSection.setTag(null);
        this.productInfo.setTag(null);
        this.container.setTag(null);
        this.subscriptionOne.setTag(null);
        this.subscriptionTwo.setTag(null);
        this.subscriptionThree.setTag(null);
        this.melnoZaSubscription.setTag(null);
        this.melnoZaVases.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x40000, which every block's mask contains,
        // so all views, the static titles included, are set on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, the view-model and full-pass bits included; the read
        // takes the same lock the setters use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bits already pending are dropped, which loses nothing
            // because every block's mask includes 0x40000.
            this.dirtyFlags = 0x40000L;
        }
        // requestRebind schedules the pass instead of running it inline, so several invalidations
        // made before it runs lead to a single executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches on the slot number given at registration; a true result tells the binding a
        // bit was set and a rebind is needed. Each cast relies on the slot always being registered
        // with the type executeBindings uses for it.
        switch (localFieldId) {
            case 0 :
                // Go by slot number, not handler name: slot 3 carries the loading flag, slot 4 the
                // source read as vasesVisible, slot 9 the one read as cardSelectorVisible, and
                // slot N always sets bit 1<<N.
                return onChangeProductState((LiveData<AddToCartViewDTO<ProductVariantImpl>>) object, fieldId);
            case 1 :
                return onChangeInfo((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeEvery((LiveData<List<SubscriptionViewType>>) object, fieldId);
            case 3 :
                return onChangeSubscriptionEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeSubscriptionVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeSubscriptionSelected((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeProductDetail((LiveData<ProductType>) object, fieldId);
            case 7 :
                return onChangeSubscriptionDays((LiveData<List<FormField>>) object, fieldId);
            case 8 :
                return onChangeFrequencies((LiveData<List<SubscriptionViewType>>) object, fieldId);
            case 9 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeDeliveryDates((LiveData<List<SubscriptionViewType>>) object, fieldId);
            case 11 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 12 :
                return onChangeRecentlyViewed((LiveData<List<FormField>>) object, fieldId);
            case 13 :
                return onChangeHasVases((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeCardSelector((LiveData<SubscriptionInfo>) object, fieldId);
            case 15 :
                return onChangeSubscriptionItems((LiveData<List<FormField>>) object, fieldId);
            case 16 :
                return onChangeReviews((LiveData<Review>) object, fieldId);
            // An unknown slot leaves the flags untouched and reports no change.
            default :
                return false;
        }
    }

    private boolean onChangeProductState(LiveData<AddToCartViewDTO<ProductVariantImpl>> object, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the options list for subscriptionThree.
     */
    private boolean onChangeEvery(LiveData<List<SubscriptionViewType>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the loading flag that hides or shows subscriptionContainer.
     */
    private boolean onChangeSubscriptionEnabled(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: tested with the vase-list bit by the 0x60090 blocks.
     */
    private boolean onChangeSubscriptionVisible(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionSelected(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the product type handed to bindCardSelector.
     */
    private boolean onChangeProductDetail(LiveData<ProductType> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionDays(LiveData<List<FormField>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrequencies(LiveData<List<SubscriptionViewType>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the flag that shows or hides the card selector and its divider.
     */
    private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryDates(LiveData<List<SubscriptionViewType>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentlyViewed(LiveData<List<FormField>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasVases(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: card selector data read together with the product type.
     */
    private boolean onChangeCardSelector(LiveData<SubscriptionInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionItems(LiveData<List<FormField>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviews(LiveData<Review> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits, computes each value whose mask is hit, then applies only the
     * view blocks with matching masks. A value whose block did not run keeps a null or false
     * default that is never written, because each view block tests the same mask as the value it
     * uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null view model is handled: sources fetched directly from it, or from info, become
        // null and their slots are unregistered.
        ProductDetailViewModelApi productDetail = viewModel;
        boolean contentVisible;
        List<FormField> firstForms;
        String stock;
        List<FormField> subscriptionForms;
        List<FormField> vaseForms;
        List<SubscriptionViewType> everyOptions;
        boolean cardSelectorVisible;
        SubscriptionInfo cardSelectorInfo;
        List<SubscriptionViewType> deliveryOptions;
        Review links;
        String title;
        ProductSelector selectionHandler;
        boolean subscriptionVisible;
        ProductType productType;
        AddToCartViewDTO<ProductVariantImpl> productState;
        List<SubscriptionViewType> frequencyOptions;
        String frequencyTitle;
        boolean melnoZaVisible;
        boolean vasesVisible;
        // 0x7ffff covers bits 0 to 18, everything this binding sets; when none is set all values
        // keep defaults and no view block below runs.
        if ((0x7ffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData<AddToCartViewDTO<ProductVariantImpl>> productStateData;
                if (productDetail != null) {
                    productStateData = productDetail.getProductDetailLiveData();
                } else {
                    productStateData = null;
                }
                // Registering before reading keeps slot 0 observing whichever source the current
                // view model returns, replacing the previous one.
                updateLiveDataRegistration(0, productStateData);
                if (productStateData != null) {
                    productState = productStateData.getValue();
                } else {
                    productState = null;
                }
            } else {
                productState = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData<Boolean> loading;
                if (productDetail != null) {
                    loading = productDetail.getLoadingLiveData();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                // Worked case: a loading value of true gives contentVisible false; a null value or
                // a missing source unboxes to false, so the container is shown.
                contentVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null));
            } else {
                contentVisible = false;
            }
            // 0x69090 joins the three form list bits, 0x80, 0x1000 and 0x8000, and the vases'
            // visibility bit 0x10 with 0x60000; selectionHandler and formsViewModel are fetched
            // only when one of them is due.
            if ((0x69090L & dirtyFlags) != 0L) {
                // Shared by the three form-list blocks below, which feed MelnoZaBinder;
                // selectionHandler is fetched with them because every bindSubscriptionForms call
                // needs it.
                ListSelectionViewModel formsViewModel;
                if (productDetail != null) {
                    selectionHandler = productDetail.getSelectionHandler();
                    formsViewModel = productDetail.getFormsViewModel();
                } else {
                    selectionHandler = null;
                    formsViewModel = null;
                }
                // This mask also fires on bit 0x10 alone, so the vase list is re-read whenever the
                // vases' visibility changes, and hasVases never sees a null list just because only
                // the flag changed.
                if ((dirtyFlags & 0x60090L) != 0L) {
                    LiveData<List<FormField>> vaseFormsData = SubscriptionListsKt.getThirdListOrNull(formsViewModel);
                    updateLiveDataRegistration(7, vaseFormsData);
                    if (vaseFormsData != null) {
                        vaseForms = vaseFormsData.getValue();
                    } else {
                        vaseForms = null;
                    }
                } else {
                    vaseForms = null;
                }
                // Slot 12 feeds melnoZaImage; with no formsViewModel the slot is unregistered and
                // firstForms stays null.
                if ((dirtyFlags & 0x61000L) != 0L) {
                    LiveData<List<FormField>> firstFormsData;
                    if (formsViewModel != null) {
                        firstFormsData = formsViewModel.getFirstLists();
                    } else {
                        firstFormsData = null;
                    }
                    updateLiveDataRegistration(12, firstFormsData);
                    if (firstFormsData != null) {
                        firstForms = firstFormsData.getValue();
                    } else {
                        firstForms = null;
                    }
                } else {
                    firstForms = null;
                }
                // Slot 15 feeds melnoZaSubscription.
                if ((dirtyFlags & 0x68000L) != 0L) {
                    LiveData<List<FormField>> subscriptionFormsData = SubscriptionListsKt.getFourthListOrNull(formsViewModel);
                    updateLiveDataRegistration(15, subscriptionFormsData);
                    if (subscriptionFormsData != null) {
                        subscriptionForms = subscriptionFormsData.getValue();
                    } else {
                        subscriptionForms = null;
                    }
                } else {
                    subscriptionForms = null;
                }
            } else {
                selectionHandler = null;
                subscriptionForms = null;
                vaseForms = null;
                firstForms = null;
            }
            // 0x76ff6 is the union of every mask that reads from info, so info is resolved once
            // for all of them.
            if ((0x76ff6L & dirtyFlags) != 0L) {
                // info is the product-detail source that every remaining value comes from; it is
                // fetched once per pass.
                ProductDetailSource info;
                if (productDetail != null) {
                    info = productDetail.getProductDetailViewModel();
                } else {
                    info = null;
                }
                // Slot 1: the description text handed to descriptionSection.setUp.
                if ((dirtyFlags & 0x60002L) != 0L) {
                    LiveData<String> stockData;
                    if (info != null) {
                        stockData = info.getDescription();
                    } else {
                        stockData = null;
                    }
                    updateLiveDataRegistration(1, stockData);
                    if (stockData != null) {
                        stock = stockData.getValue();
                    } else {
                        stock = null;
                    }
                } else {
                    stock = null;
                }
                if ((dirtyFlags & 0x60004L) != 0L) {
                    // Slot 2: options for subscriptionThree, shown under the subscription_every
                    // string.
                    LiveData<List<SubscriptionViewType>> everyData = ProductDetailSubscriptionStateExtensionsKt.getPersonalItemsLive(info);
                    updateLiveDataRegistration(2, everyData);
                    if (everyData != null) {
                        everyOptions = everyData.getValue();
                    } else {
                        everyOptions = null;
                    }
                } else {
                    everyOptions = null;
                }
                // Recomputed with the vase list as well as on its own bit, so both halves of the
                // hasVases test come from the same pass.
                if ((dirtyFlags & 0x60090L) != 0L) {
                    LiveData<Boolean> vasesVisibleData = ProductDetailSubscriptionStateExtensionsKt.isBouquetLive(info);
                    updateLiveDataRegistration(4, vasesVisibleData);
                    vasesVisible = ViewDataBinding.safeUnbox(vasesVisibleData != null ? vasesVisibleData.getValue() : null);
                } else {
                    vasesVisible = false;
                }
                if ((dirtyFlags & 0x60020L) != 0L) {
                    LiveData<Boolean> subscriptionVisibleData = ProductDetailSubscriptionStateExtensionsKt.isPersonalLive(info);
                    updateLiveDataRegistration(5, subscriptionVisibleData);
                    subscriptionVisible = ViewDataBinding.safeUnbox(subscriptionVisibleData != null ? subscriptionVisibleData.getValue() : null);
                } else {
                    subscriptionVisible = false;
                }
                // Product type and card data are read together because bindCardSelector takes
                // both; a change in either slot 6 or slot 14 re-reads the two.
                if ((dirtyFlags & 0x64040L) != 0L) {
                    LiveData<ProductType> productTypeData = ProductDetailSubscriptionStateExtensionsKt.getProductTypeLive(info);
                    LiveData<SubscriptionInfo> cardSelectorData = ProductDetailSubscriptionStateExtensionsKt.getSubscriptionInfoLive(info);
                    updateLiveDataRegistration(6, productTypeData);
                    updateLiveDataRegistration(14, cardSelectorData);
                    productType = productTypeData != null ? productTypeData.getValue() : null;
                    if (cardSelectorData != null) {
                        cardSelectorInfo = cardSelectorData.getValue();
                    } else {
                        cardSelectorInfo = null;
                    }
                } else {
                    productType = null;
                    cardSelectorInfo = null;
                }
                // Bits 0x100 and 0x2000 share this block because subscriptionOne's title depends
                // on the picker flag: a false flag yields the subscription_send_me text, a true
                // flag a null title.
                long frequencyDirtyFlags = dirtyFlags & 0x62100L;
                if (frequencyDirtyFlags != 0L) {
                    LiveData<List<SubscriptionViewType>> frequenciesData = ProductDetailSubscriptionStateExtensionsKt.getBouquetItemsLive(info);
                    LiveData<Boolean> melnoZaVisibleData = ProductDetailSubscriptionStateExtensionsKt.isGiftLive(info);
                    updateLiveDataRegistration(8, frequenciesData);
                    updateLiveDataRegistration(13, melnoZaVisibleData);
                    if (frequenciesData != null) {
                        frequencyOptions = frequenciesData.getValue();
                    } else {
                        frequencyOptions = null;
                    }
                    // A missing source or null value unboxes to false, which gives subscriptionOne
                    // its title.
                    melnoZaVisible = ViewDataBinding.safeUnbox(melnoZaVisibleData != null ? melnoZaVisibleData.getValue() : null);
                    if (frequencyDirtyFlags != 0L) {
                        dirtyFlags |= melnoZaVisible ? 1048576L : 524288L;
                    }
                    // the first subscription list only gets a title while the form picker is hidden
                    if (!melnoZaVisible) {
                        frequencyTitle = subscriptionOne.getResources().getString(R.string.subscription_send_me);
                    } else {
                        frequencyTitle = null;
                    }
                } else {
                    frequencyOptions = null;
                    melnoZaVisible = false;
                    frequencyTitle = null;
                }
                if ((dirtyFlags & 0x60200L) != 0L) {
                    // Read through the same accessor as the vases flag, but registered in its own
                    // slot 9, so the card selector and its divider are driven by bit 0x200.
                    LiveData<Boolean> cardSelectorVisibleData = ProductDetailSubscriptionStateExtensionsKt.isBouquetLive(info);
                    updateLiveDataRegistration(9, cardSelectorVisibleData);
                    cardSelectorVisible = ViewDataBinding.safeUnbox(cardSelectorVisibleData != null ? cardSelectorVisibleData.getValue() : null);
                } else {
                    cardSelectorVisible = false;
                }
                // Slot 10: options for subscriptionTwo, shown under the subscription_delivered_on
                // string.
                if ((dirtyFlags & 0x60400L) != 0L) {
                    LiveData<List<SubscriptionViewType>> deliveryDatesData = ProductDetailSubscriptionStateExtensionsKt.getGiftItemsLive(info);
                    updateLiveDataRegistration(10, deliveryDatesData);
                    if (deliveryDatesData != null) {
                        deliveryOptions = deliveryDatesData.getValue();
                    } else {
                        deliveryOptions = null;
                    }
                } else {
                    deliveryOptions = null;
                }
                // Slot 11: the recently-viewed section's title.
                if ((dirtyFlags & 0x60800L) != 0L) {
                    LiveData<String> titleData = ProductDetailLiveDataKt.getName(info);
                    updateLiveDataRegistration(11, titleData);
                    if (titleData != null) {
                        title = titleData.getValue();
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }
                // 0x70000 is slot 16 plus the two global bits; the reviews value goes to the link
                // list section as links.
                if ((dirtyFlags & 0x70000L) != 0L) {
                    LiveData<Review> reviewsData;
                    if (info != null) {
                        reviewsData = info.getReviews();
                    } else {
                        reviewsData = null;
                    }
                    updateLiveDataRegistration(16, reviewsData);
                    if (reviewsData != null) {
                        links = reviewsData.getValue();
                    } else {
                        links = null;
                    }
                } else {
                    links = null;
                }
            } else {
                // No info-based bit is due, so these defaults are computed but not applied; each
                // view block below is guarded by a mask inside 0x76ff6.
                subscriptionVisible = false;
                frequencyTitle = null;
                cardSelectorInfo = null;
                cardSelectorVisible = false;
                links = null;
                title = null;
                frequencyOptions = null;
                stock = null;
                vasesVisible = false;
                melnoZaVisible = false;
                deliveryOptions = null;
                everyOptions = null;
                productType = null;
            }
        } else {
            // Nothing is dirty: only defaults are assigned, and every view block below is skipped.
            subscriptionVisible = false;
            productState = null;
            frequencyTitle = null;
            cardSelectorInfo = null;
            cardSelectorVisible = false;
            contentVisible = false;
            productType = null;
            selectionHandler = null;
            links = null;
            firstForms = null;
            title = null;
            frequencyOptions = null;
            stock = null;
            vasesVisible = false;
            melnoZaVisible = false;
            deliveryOptions = null;
            everyOptions = null;
            subscriptionForms = null;
            vaseForms = null;
        }

        // Views are updated only for masks hit this pass; each block tests the same bits as the
        // value it passes on.
        if ((dirtyFlags & 0x60001L) != 0L) {
            AddToCartBindingAdapter.bindAddToCart(this.addToCartButton, productState);
        }
        // The card selector and its divider are shown and hidden together by one flag.
        if ((dirtyFlags & 0x60200L) != 0L) {
            ViewBindingAdapters.setVisible(this.addToCartDivider, cardSelectorVisible);
            ViewBindingAdapters.setVisible(this.cardSelector, cardSelectorVisible);
        }
        if ((dirtyFlags & 0x64040L) != 0L) {
            CardSelectorExtensionsKtKt.bindCardSelector(this.cardSelector, cardSelectorInfo, productType);
        }
        // static texts, set once after invalidateAll
        if ((dirtyFlags & 0x40000L) != 0L) {
            // None of these texts depend on the view model, so only invalidateAll's bit runs this
            // block; setViewModel's 0x20000 alone does not.
            PoqMelnoZaImageView melnoZaImage = this.melnoZaImage;
            melnoZaImage.setTitle(melnoZaImage.getResources().getString(R.string.form_picker_colour_title));
            ErrorScreen errorScreen = this.errorScreen;
            errorScreen.setTitleText(errorScreen.getResources()
                    .getString(R.string.product_detail_error_screen_title));
            // Hands the root container to productInfo once; it needs no data, so it runs with the
            // static texts.
            this.productInfo.setParentHeight(container);
            MelnoZaSubscriptionView melnoZaSubscription = this.melnoZaSubscription;
            melnoZaSubscription.setTitle(melnoZaSubscription.getResources().getString(R.string.form_picker_colour_title));
        }
        // melnoZaImage takes the first lists; selectionHandler was fetched by the 0x69090 block,
        // which covers this mask.
        if ((dirtyFlags & 0x61000L) != 0L) {
            MelnoZaBinder.bindSubscriptionForms(this.melnoZaImage, firstForms, selectionHandler);
        }
        if ((dirtyFlags & 0x70000L) != 0L) {
            LinkListSectionBindingAdapter.setLinks(this.linkListSection, links);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            RecentlyViewedBindingAdapter.setTitle(this.recentlyViewedView, title);
        }
        // Hidden while the loading value is true.
        if ((dirtyFlags & 0x60008L) != 0L) {
            ViewBindingAdapters.setVisible(this.subscriptionContainer, contentVisible);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.descriptionSection.setUp(stock);
        }
        // One flag shows or hides all three subscription lists and the dividers between them.
        if ((dirtyFlags & 0x60020L) != 0L) {
            ViewBindingAdapters.setVisible(this.subscriptionDivider, subscriptionVisible);
            ViewBindingAdapters.setVisible(this.subscriptionOne, subscriptionVisible);
            ViewBindingAdapters.setVisible(this.subscriptionOneDivider, subscriptionVisible);
            ViewBindingAdapters.setVisible(this.subscriptionTwo, subscriptionVisible);
            ViewBindingAdapters.setVisible(this.subscriptionTwoDivider, subscriptionVisible);
            ViewBindingAdapters.setVisible(this.subscriptionThree, subscriptionVisible);
        }
        // Runs on either the options bit or the picker-flag bit, so the title is added or removed
        // even when the options did not change.
        if ((dirtyFlags & 0x62100L) != 0L) {
            AfSubscriptionViewExtensionsKt.showSubscriptions(this.subscriptionOne, frequencyOptions, frequencyTitle);
        }
        // The heading string is looked up on every run because it is built into the same call as
        // the options.
        if ((dirtyFlags & 0x60400L) != 0L) {
            AfSubscriptionView subscriptionTwo = this.subscriptionTwo;
            AfSubscriptionViewExtensionsKt.showSubscriptions(subscriptionTwo, deliveryOptions,
                    subscriptionTwo.getResources().getString(R.string.subscription_delivered_on));
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            AfSubscriptionView subscriptionThree = this.subscriptionThree;
            AfSubscriptionViewExtensionsKt.showSubscriptions(subscriptionThree, everyOptions, subscriptionThree.getResources().getString(R.string.subscription_every));
        }
        // 0x62000 lies inside the 0x62100 value mask, so melnoZaVisible is always freshly read
        // when this runs.
        if ((dirtyFlags & 0x62000L) != 0L) {
            ViewBindingAdapters.setVisible(this.melnoZaSubscription, melnoZaVisible);
            ViewBindingAdapters.setVisible(this.melnoZaSubscriptionDivider, melnoZaVisible);
        }
        // The subscription forms list goes to melnoZaSubscription with the shared selection
        // handler.
        if ((dirtyFlags & 0x68000L) != 0L) {
            MelnoZaBinder.bindSubscriptionForms(this.melnoZaSubscription, subscriptionForms, selectionHandler);
        }
        // Worked case: a true flag with a two-item list shows the row; a true flag with an empty
        // or null list, or a false flag, hides it and its divider.
        if ((dirtyFlags & 0x60090L) != 0L) {
            // A bouquet shows its vases' row only while it offers vases (the vase list, bit 0x80).
            boolean hasVases = vasesVisible && vaseForms != null && !vaseForms.isEmpty();
            ViewBindingAdapters.setVisible(this.melnoZaVases, hasVases);
            ViewBindingAdapters.setVisible(this.melnoZaVasesDivider, hasVases);
        }
        // Rebinding the vase forms needs only the list bit; a change in the visibility flag alone
        // leaves the forms as they are.
        if ((dirtyFlags & 0x60080L) != 0L) {
            MelnoZaBinder.bindSubscriptionForms(this.melnoZaVases, vaseForms, selectionHandler);
        }
    }

    public void setViewModel(@androidx.annotation.Nullable ProductDetailViewModelApi ViewModel) {
        // Replaces the inherited viewModel; bit 0x20000 is in every data mask, so the next pass
        // re-reads and re-registers all seventeen sources, while the static block does not run
        // again.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        // Notifies observers of property id 10, the same id setVariable accepts for the view
        // model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable)  {
        boolean variableSet = true;
        // Only id 10, the view model, is accepted; any other id returns false so the caller knows
        // it was not set, and a value of another type fails the cast.
        if (10 == variableId) {
            setViewModel((ProductDetailViewModelApi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}

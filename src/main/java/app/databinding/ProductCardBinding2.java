/*
 * Binds a product card layout to a ProductCardObservable through seven LiveData values. They feed
 * a plain image, the title, the product image, the badge container visibility, the price view and
 * price container visibility, the subtitle text and the from-prices visibility. Each LiveData
 * change, a new view model or invalidateAll sets a bit in dirtyFlags under the binding's lock and
 * schedules a rebind. executeBindings snapshots and clears those bits, re-reads and re-registers
 * only the matching LiveData groups, then updates only the views tied to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceBindingAdapter;
import androidx.databinding.adapters.Converters;
import adapters.TextBindingAdapter;
import bindings.ViewBindingAdapters;
import store.Price;
import productcard.ProductCardObservable;

public class ProductCardBinding2 extends ProductCardBaseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS;
    static {
        // VIEWS maps the ids of views that have no binding expression to array slots 9 to 15,
        // after the tagged views in slots 0 to 8, so mapBindings returns them too.
        VIEWS = new SparseIntArray();
        VIEWS.put(com.arenaflowers.arenaflowers.R.id.top_end_container, 9);
        VIEWS.put(com.arenaflowers.arenaflowers.R.id.product_card_bottom_container, 10);
        VIEWS.put(com.arenaflowers.arenaflowers.R.id.product_card_from_prefixes, 11);
        VIEWS.put(com.arenaflowers.arenaflowers.R.id.below_title_container, 12);
        VIEWS.put(com.arenaflowers.arenaflowers.R.id.center_container, 13);
        VIEWS.put(com.arenaflowers.arenaflowers.R.id.bottom_container, 14);
        VIEWS.put(com.arenaflowers.arenaflowers.R.id.under_container, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView imageView;

    /**
     * Bits: 0x1 imageUrl, 0x2 fromVisible, 0x4 title, 0x8 subtitle, 0x10 price, 0x20 badge, 0x40
     * discountVisible, 0x80 view model replaced, 0x100 full invalidation. The field holds -1 until
     * the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public ProductCardBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the size of the returned array, covering tagged slots 0 to 8 and id-mapped slots 9
        // to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS));
    }
    private ProductCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observer slots, one per LiveData, numbered 0 to 6 in the order of the bits. Array
        // slots: 0 root, 1 product image, 2 plain image, 3 title, 4 price container, 5 price view,
        // 6 subtitle, 7 badge container, 8 from-prices text.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (ProductImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (PoqPriceView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[15]
            );
        // The root layout and the plain image have no field in the base class, so they are kept
        // here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.productImage.setTag(null);
        this.badgeContainer.setTag(null);
        this.priceView.setTag(null);
        this.priceContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.fromPricesText.setTag(null);
        // Once the tags are cleared, the root is tagged with this binding and invalidateAll
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 belongs to every section mask, so this single bit forces every section to
                // run.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting; INCLUDES is null, so there is nothing else to check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ProductCardObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable ProductCardObservable ViewModel) {
        this.viewModel = ViewModel;
        // 0x80 is also in every mask, so a new or null view model rebinds every view and
        // re-registers all seven slots.
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls in executeBindings. Each handler ORs
        // in its bit only for fieldId 0 and returns true to request a rebind; otherwise it returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onImageUrlChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onFromVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((LiveData<String>) object, fieldId);
            case 4 :
                return onPriceChanged((LiveData<Price>) object, fieldId);
            case 5 :
                return onBadgeChanged((LiveData<String>) object, fieldId);
            case 6 :
                return onDiscountVisibleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onImageUrlChanged(LiveData<String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFromVisibleChanged(LiveData<Boolean> FromVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(LiveData<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(LiveData<Price> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(LiveData<String> Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountVisibleChanged(LiveData<Boolean> DiscountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during this pass wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageViewViewModelImageUrlGet = null;
        boolean fromPricesTextViewModelFromVisibleGet = false;
        boolean titleTextViewModelTitleGetIsNull = false;
        java.lang.String titleTextViewModelBadgeGet = null;
        boolean imageViewViewModelImageUrlGetIsNull = false;
        java.lang.String titleTextViewModelTitleGet = null;
        Price priceViewViewModelPriceGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDiscountVisible = null;
        boolean priceViewViewModelPriceGetIsNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<Price> viewModelPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBadge = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFromVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        ProductCardObservable viewModel = this.viewModel;
        java.lang.String titleTextViewModelSubtitleGet = null;
        boolean badgeContainerViewModelDiscountVisibleBooleanGet = false;

        // Each group below tests its own bit together with 0x180, for example 0x181 for imageUrl
        // and 0x1c0 for discountVisible, so one LiveData changing does not re-read the others.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // imageViewViewModelImageUrlGetIsNull holds url != null, so it is true when a URL
                // exists. With a null view model, the URL ends up null and the flag false.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                        updateLiveDataRegistration(0, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            imageViewViewModelImageUrlGet = viewModelImageUrl.getValue();
                        }


                        // read viewModel.imageUrl.get() != null
                        imageViewViewModelImageUrlGetIsNull = (imageViewViewModelImageUrlGet) != (null);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        // The fromVisible slot is fed from getAvailable(), and safeUnbox turns a
                        // missing LiveData or a null value into false.
                        if (viewModel != null) {
                            // read viewModel.fromVisible
                            viewModelFromVisible = viewModel.getAvailable();
                        }
                        updateLiveDataRegistration(1, viewModelFromVisible);


                        // read safeUnbox(viewModel.fromVisible.get())
                        fromPricesTextViewModelFromVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelFromVisible != null) ? viewModelFromVisible.getValue() : null);
                }
                // As with the image URL, the flag computed here is true when the title is
                // non-null.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            titleTextViewModelTitleGet = viewModelTitle.getValue();
                        }


                        // read viewModel.title.get() != null
                        titleTextViewModelTitleGetIsNull = (titleTextViewModelTitleGet) != (null);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateLiveDataRegistration(3, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            titleTextViewModelSubtitleGet = viewModelSubtitle.getValue();
                        }
                }
                // The price slot is read from getGallery(); its non-null test drives the price
                // container visibility.
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getGallery();
                        }
                        updateLiveDataRegistration(4, viewModelPrice);


                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            priceViewViewModelPriceGet = viewModelPrice.getValue();
                        }


                        // read viewModel.price.get() != null
                        priceViewViewModelPriceGetIsNull = (priceViewViewModelPriceGet) != (null);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.badge
                            viewModelBadge = viewModel.getBadge();
                        }
                        updateLiveDataRegistration(5, viewModelBadge);


                        if (viewModelBadge != null) {
                            // read viewModel.badge.get()
                            titleTextViewModelBadgeGet = viewModelBadge.getValue();
                        }
                }
                // The discountVisible slot comes from getFavorite(); a null LiveData or value
                // unboxes to false.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.discountVisible
                            viewModelDiscountVisible = viewModel.getFavorite();
                        }
                        updateLiveDataRegistration(6, viewModelDiscountVisible);


                        // read safeUnbox(viewModel.discountVisible.get())
                        badgeContainerViewModelDiscountVisibleBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDiscountVisible != null) ? viewModelDiscountVisible.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The plain image is visible only when its URL is non-null. loadImage gets that URL
            // and a transparent colour drawable as its next argument, with the remaining options
            // null.
            ViewBindingAdapters.setVisible(this.imageView, imageViewViewModelImageUrlGetIsNull);
            ViewBindingAdapters.loadImage(this.imageView,
                    imageViewViewModelImageUrlGet,
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.imageView, com.arenaflowers.arenaflowers.R.color.transparent)),
                    null, null, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The title view is shown only for a non-null title, and its text is set from that
            // same value.
            ViewBindingAdapters.setVisible(this.titleText, titleTextViewModelTitleGetIsNull);
            TextBindingAdapter.setText(this.titleText, titleTextViewModelTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The product image is loaded from the subtitle value, with Boolean.TRUE in the fifth
            // argument position.
            ViewBindingAdapters.loadImage(this.productImage, titleTextViewModelSubtitleGet,
                    null, null,
                    Boolean.TRUE, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewBindingAdapters.setVisible(this.badgeContainer, badgeContainerViewModelDiscountVisibleBooleanGet);
        }
        // Worked case: only the price changes, so the flags are 0x10. Only the 0x190 group reads
        // and re-registers slot 4, and only this block runs: setPrice gets the value, which may be
        // null, and priceContainer is shown when that value is non-null.
        if ((dirtyFlags & 0x190L) != 0) {

            PriceBindingAdapter.setPrice(this.priceView, priceViewViewModelPriceGet);
            ViewBindingAdapters.setVisible(this.priceContainer, priceViewViewModelPriceGetIsNull);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The subtitle text view shows the badge value.
            TextBindingAdapter.setText(this.subtitleText, titleTextViewModelBadgeGet);
        }
        // Runs for the fromVisible, view model or full invalidation bits; the flag is false when
        // the LiveData or its value is missing.
        if ((dirtyFlags & 0x182L) != 0) {

            // setShown is used for the from-prices text, unlike the setVisible calls above.
            ViewBindingAdapters.setShown(this.fromPricesText, fromPricesTextViewModelFromVisibleGet);
        }
    }
}

/*
 * Binds a price layout to a PricingViewModelContract, observing eleven LiveData values from it and
 * turning them into formatted price strings, content descriptions and the visibility of three rows
 * and nine price views. LiveData callbacks and setViewModel only OR bits into dirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes the bits and recomputes only the
 * groups whose masks they hit. The currency sign is read once per pass and shared by every price
 * string that includes it. The showPrice value adds extra bits during the pass, and those bits
 * decide whether hasDiscount is read at all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.pricing.viewmodel.PricingViewModelContract;
import com.arenaflowers.arenaflowers.R;
import bindings.ViewBindingAdapters;

public class ProductPriceBinding2 extends ProductPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so all thirteen slots that mapBindings fills hold views that
     * this binding writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final LinearLayout rowOne;
    @NonNull
    private final LinearLayout rowTwo;
    @NonNull
    private final LinearLayout rowThree;
    /**
     * Bits 0x1 to 0x400 mark local fields 0 to 10 in order: promo label, price, currency sign,
     * loading, showPrice, hasDiscount, showCurrency, promo code, savings, price after discount,
     * original price. 0x800 marks the view model and 0x1000 a full refresh. Bits 0x2000 to 0x10000
     * are set only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    public ProductPriceBinding2(@Nullable DataBindingComponent data, @NonNull View root) {
        this(data, root, ViewDataBinding.mapBindings(data, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductPriceBinding2(DataBindingComponent data, View root, Object[] bindings) {
        // 11 is the count of local observable fields, indices 0 to 10 as dispatched by
        // onFieldChange.
        super(data, root, 11
                , (com.obvador.platform.core.ui.PriceTextView) bindings[6]
                , (com.obvador.platform.core.ui.PriceTextView) bindings[8]
                , (com.obvador.platform.core.ui.PriceTextView) bindings[7]
                , (com.obvador.platform.core.ui.PriceTextView) bindings[2]
                , (com.obvador.platform.core.ui.PriceTextView) bindings[10]
                , (com.obvador.platform.core.ui.PriceTextView) bindings[4]
                , (com.obvador.platform.core.ui.PriceTextView) bindings[12]
                , (com.obvador.platform.core.ui.PriceTextView) bindings[3]
                , (com.obvador.platform.core.ui.PriceTextView) bindings[11]
        );
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.rowOne = (android.widget.LinearLayout) bindings[1];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.LinearLayout) bindings[5];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.LinearLayout) bindings[9];
        this.rowThree.setTag(null);
        this.regularPrice.setTag(null);
        this.salePrice.setTag(null);
        this.unitPrice.setTag(null);
        this.taxPrice.setTag(null);
        this.originalPrice.setTag(null);
        this.totalPrice.setTag(null);
        this.subtotalPrice.setTag(null);
        this.discountPrice.setTag(null);
        this.finalPrice.setTag(null);
        setRootTag(root);
        // 0x1000 is part of every stored-bit mask (all include 0x1800), so the first pass fills
        // every view.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 3 marks loading (0x8), case 4 showPrice (0x10), case 5 hasDiscount (0x20), case 6
        // showCurrency (0x40), case 7 promo code (0x80), case 8 savings (0x100), case 9 price
        // after discount (0x200) and case 10 original price (0x400), matching the indices passed
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePrice((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeCurrencySign((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFlagA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFlagC((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFlagB((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFlagD((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRegularPrice((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeSpecialPrice((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeDiscount((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a replacement of the whole value, and returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeLabel(LiveData<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(LiveData<Float> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencySign(LiveData<String> ViewModelCurrencySign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagA(LiveData<Boolean> ViewModelFlagA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagC(LiveData<Boolean> ViewModelFlagC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagB(LiveData<Boolean> ViewModelFlagB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagD(LiveData<Boolean> ViewModelFlagD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscount(LiveData<Float> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialPrice(LiveData<Float> ViewModelSpecialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegularPrice(LiveData<Float> ViewModelRegularPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive mid-pass set bits
        // for the next pass; the local copy can then gain the pass-only bits without touching the
        // field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PricingViewModelContract viewModel = this.viewModel;
        String viewModelLabel = null;
        String viewModelPromoCode = null;
        String taxPriceText = null;
        String totalPriceText = null;
        String totalPriceDescription = null;
        String finalPriceText = null;
        String discountPriceText = null;
        String discountPriceDescription = null;
        String originalPriceText = null;
        String subtotalPriceText = null;
        boolean notLoading = false;
        boolean viewModelShowPrice = false;
        boolean hidePrice = false;
        boolean viewModelShowCurrency = false;
        boolean hideCurrency = false;

        // Any pending stored bit enters this block; only the hasDiscount read below sits outside
        // it.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The promo label feeds only the unitPrice text.
            if ((dirtyFlags & 0x1801L) != 0) {
                    LiveData<String> ViewModelLabel = null;
                    if (viewModel != null) {
                        // read viewModel.label
                        ViewModelLabel = viewModel.getPromoLabel();
                    }
                    updateLiveDataRegistration(0, ViewModelLabel);

                    if (ViewModelLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelLabel = ViewModelLabel.getValue();
                    }
            }
            // priceFlags (price 0x2 or currency 0x4, plus view model or full refresh) is kept for
            // the currency block below, because the totalPrice and taxPrice texts need both price
            // and currency sign.
            long priceFlags = dirtyFlags & 0x1806L;
            String totalPriceFormatted = null;
            String taxPriceFormatted = null;
            String totalPricePlain = null;
            if (priceFlags != 0) {
                    LiveData<Float> viewModelPrice = null;
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(1, viewModelPrice);

                    // With no view model or no value, a null price is passed to the format
                    // strings.
                    Float price = null;
                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        price = viewModelPrice.getValue();
                    }

                    // read @string/product_price_format
                    totalPriceFormatted = totalPrice.getResources().getString(R.string.product_price_format, price);
                    // read @string/product_price_format
                    taxPriceFormatted = taxPrice.getResources().getString(R.string.product_price_format, price);
                    // read String.format(@string/product_price_format)
                    totalPricePlain = String.format(totalPriceFormatted);
            }
            String currencySign = null;
            // 0x1f06 adds the savings, price-after-discount and original-price bits to the price
            // and currency bits, because each of those strings embeds currencySign. Reading it
            // here, before their blocks, with a mask covering all of theirs, means each of them
            // sees the current sign rather than null. Example: savings emits and dirtyFlags is
            // 0x100; 0x100 & 0x1f06 is nonzero, so the sign is read, then 0x100 & 0x1904 rebuilds
            // the finalPrice text.
            if ((dirtyFlags & 0x1f06L) != 0) {
                    LiveData<String> viewModelCurrencySign = null;
                    if (viewModel != null) {
                        // read viewModel.currencySign
                        viewModelCurrencySign = viewModel.getCurrencySign();
                    }
                    updateLiveDataRegistration(2, viewModelCurrencySign);

                    if (viewModelCurrencySign != null) {
                        // read viewModel.currencySign.getValue()
                        currencySign = viewModelCurrencySign.getValue();
                    }

                    // A currency-only change (0x4) also reaches this point, because 0x4 is part of
                    // priceFlags and the price block above has already run.
                    if (priceFlags != 0) {
                            // The content description for totalPrice is built from the plain price
                            // and the currency sign, separately from its visible text.
                            String wasPrice = String.format(totalPrice.getResources().getString(R.string.product_price_with_currency_format), currencySign, totalPricePlain);
                            // read @string/product_price_with_currency_format
                            String normalPrice = totalPrice.getResources().getString(R.string.product_price_with_currency_format, currencySign, totalPriceFormatted);
                            // read @string/product_price_with_currency_format
                            taxPriceText = taxPrice.getResources().getString(R.string.product_price_with_currency_format, currencySign, taxPriceFormatted);
                            // read String.format(@string/content_description_was_price)
                            totalPriceDescription = String.format(totalPrice.getResources().getString(R.string.content_description_was_price), wasPrice);
                            // read @string/title_special_price_normal
                            totalPriceText = totalPrice.getResources().getString(R.string.title_special_price_normal, normalPrice);
                    }
            }
            // Loading controls only frameContainer; a null or false value unboxes to false, so
            // notLoading is true.
            if ((dirtyFlags & 0x1808L) != 0) {
                    LiveData<Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);

                    notLoading = safeUnbox(!safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null));
            }
            // A change of showPrice (0x10) or hasDiscount (0x20) enters here, because the discount
            // rows depend on both; showPrice is always read first.
            long showPriceChanged = dirtyFlags & 0x1830L;
            if (showPriceChanged != 0) {
                    LiveData<Boolean> viewModelShowPriceData = null;
                    if (viewModel != null) {
                        // read viewModel.showPrice
                        viewModelShowPriceData = viewModel.getShowPrice();
                    }
                    updateLiveDataRegistration(4, viewModelShowPriceData);

                    viewModelShowPrice = safeUnbox(viewModelShowPriceData != null ? viewModelShowPriceData.getValue() : null);
                    if (showPriceChanged != 0) {
                            // the extra bits select which discount values are read below
                            dirtyFlags |= viewModelShowPrice ? 0x4000L : 0x2000L;
                            dirtyFlags |= viewModelShowPrice ? 0x10000L : 0x8000L;
                    }
                    // hidePrice needs only showPrice, so a change of hasDiscount alone (0x20)
                    // skips it. Example: showPrice true gives hidePrice false and adds bits 0x4000
                    // and 0x10000; false adds 0x2000 and 0x8000.
                    if ((dirtyFlags & 0x1810L) != 0) {
                            hidePrice = safeUnbox(!viewModelShowPrice);
                    }
            }
            // showCurrency chooses between two groups of price views; a null value counts as
            // false, which makes hideCurrency true.
            if ((dirtyFlags & 0x1840L) != 0) {
                    LiveData<Boolean> viewModelShowCurrencyData = null;
                    if (viewModel != null) {
                        // read viewModel.showCurrency
                        viewModelShowCurrencyData = viewModel.getShowCurrency();
                    }
                    updateLiveDataRegistration(6, viewModelShowCurrencyData);

                    viewModelShowCurrency = safeUnbox(viewModelShowCurrencyData != null ? viewModelShowCurrencyData.getValue() : null);
                    hideCurrency = safeUnbox(!viewModelShowCurrency);
            }
            // The promo code is written unchanged to both regularPrice and salePrice.
            if ((dirtyFlags & 0x1880L) != 0) {
                    LiveData<String> viewModelPromoCodeData = null;
                    if (viewModel != null) {
                        // read viewModel.promoCode
                        viewModelPromoCodeData = viewModel.getPromoCode();
                    }
                    updateLiveDataRegistration(7, viewModelPromoCodeData);

                    if (viewModelPromoCodeData != null) {
                        // read viewModel.promoCode.getValue()
                        viewModelPromoCode = viewModelPromoCodeData.getValue();
                    }
            }
            // The savings string goes to finalPrice; it is rebuilt when savings or the currency
            // sign changes.
            if ((dirtyFlags & 0x1904L) != 0) {
                    LiveData<Float> viewModelSavings = null;
                    if (viewModel != null) {
                        // read viewModel.savings
                        viewModelSavings = viewModel.getSavings();
                    }
                    updateLiveDataRegistration(8, viewModelSavings);

                    Float savings = viewModelSavings != null ? viewModelSavings.getValue() : null;
                    // read @string/product_price_format
                    String savingsFormatted = finalPrice.getResources().getString(R.string.product_price_format, savings);
                    // read @string/product_price_with_currency_format
                    finalPriceText = finalPrice.getResources().getString(R.string.product_price_with_currency_format, currencySign, savingsFormatted);
            }
            // The price after discount yields the discountPrice text and its content description,
            // both including the currency sign.
            if ((dirtyFlags & 0x1a04L) != 0) {
                    LiveData<Float> viewModelPriceAfterDiscount = null;
                    if (viewModel != null) {
                        // read viewModel.priceAfterDiscount
                        viewModelPriceAfterDiscount = viewModel.getPriceAfterDiscount();
                    }
                    updateLiveDataRegistration(9, viewModelPriceAfterDiscount);

                    Float priceAfterDiscount = viewModelPriceAfterDiscount != null ? viewModelPriceAfterDiscount.getValue() : null;
                    // read @string/product_price_format
                    String discountFormatted = discountPrice.getResources().getString(R.string.product_price_format, priceAfterDiscount);
                    // read @string/product_price_with_currency_format
                    String discountWithCurrency = discountPrice.getResources().getString(R.string.product_price_with_currency_format, currencySign, discountFormatted);
                    // read String.format(@string/product_price_format)
                    String discountPlain = String.format(discountFormatted);
                    // read @string/title_special_price_special
                    discountPriceText = discountPrice.getResources().getString(R.string.title_special_price_special, discountWithCurrency);
                    // read String.format(@string/product_price_with_currency_format)
                    String nowPrice = String.format(discountPrice.getResources().getString(R.string.product_price_with_currency_format), currencySign, discountPlain);
                    // read String.format(@string/content_description_now_price)
                    discountPriceDescription = String.format(discountPrice.getResources().getString(R.string.content_description_now_price), nowPrice);
            }
            // The original price is formatted through each view's own resources into the same kind
            // of string for originalPrice and subtotalPrice.
            if ((dirtyFlags & 0x1c04L) != 0) {
                    LiveData<Float> viewModelPriceOriginal = null;
                    if (viewModel != null) {
                        // read viewModel.priceOriginal
                        viewModelPriceOriginal = viewModel.getPriceOriginal();
                    }
                    updateLiveDataRegistration(10, viewModelPriceOriginal);

                    Float priceOriginal = null;
                    if (viewModelPriceOriginal != null) {
                        // read viewModel.priceOriginal.getValue()
                        priceOriginal = viewModelPriceOriginal.getValue();
                    }
                    // read @string/product_price_format
                    String subtotalFormatted = subtotalPrice.getResources().getString(R.string.product_price_format, priceOriginal);
                    // read @string/product_price_format
                    String originalFormatted = originalPrice.getResources().getString(R.string.product_price_format, priceOriginal);
                    // read @string/product_price_with_currency_format
                    subtotalPriceText = subtotalPrice.getResources().getString(R.string.product_price_with_currency_format, currencySign, subtotalFormatted);
                    // read @string/product_price_with_currency_format
                    originalPriceText = originalPrice.getResources().getString(R.string.product_price_with_currency_format, currencySign, originalFormatted);
            }
        }
        // Both stay false unless showPrice was read as true in this pass.
        boolean viewModelHasDiscount = false;
        boolean noDiscount = false;
        // 0x14000 holds only bits set by the showPrice branch when showPrice is true, so
        // hasDiscount is observed and read only in that case.
        if ((dirtyFlags & 0x14000L) != 0) {
                LiveData<Boolean> viewModelHasDiscountData = null;
                if (viewModel != null) {
                    // read viewModel.hasDiscount
                    viewModelHasDiscountData = viewModel.getHasDiscount();
                }
                updateLiveDataRegistration(5, viewModelHasDiscountData);

                viewModelHasDiscount = safeUnbox(viewModelHasDiscountData != null ? viewModelHasDiscountData.getValue() : null);
                // noDiscount is the inverse of hasDiscount, and only when the 0x4000 (showPrice
                // true) bit is set.
                noDiscount = (dirtyFlags & 0x4000L) != 0 ? !viewModelHasDiscount : false;
        }
        // Example: showPrice true and hasDiscount false give rowTwo false and rowThree true, while
        // showPrice false forces both to false. Without a showPrice or hasDiscount change both are
        // reset to false, but the rows are not written then.
        long showPriceFlags = dirtyFlags & 0x1830L;
        if (showPriceFlags != 0) {
            if (!viewModelShowPrice) {
                noDiscount = false;
            }
            if (!viewModelShowPrice) {
                viewModelHasDiscount = false;
            }
        } else {
            viewModelHasDiscount = false;
            noDiscount = false;
        }

        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapters.setVisibleOrInvisible(this.frameContainer, notLoading);
        }
        // rowOne is passed true only when showPrice is false.
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.rowOne, hidePrice);
        }
        if (showPriceFlags != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.rowTwo, viewModelHasDiscount);
            ViewBindingAdapters.setVisibleOrGone(this.rowThree, noDiscount);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextBindingAdapter.setText(this.regularPrice, viewModelPromoCode);
            TextBindingAdapter.setText(this.salePrice, viewModelPromoCode);
        }
        // regularPrice, taxPrice and originalPrice get hideCurrency and the other six price views
        // get showCurrency, so exactly one of the two groups is passed true.
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.regularPrice, hideCurrency);
            ViewBindingAdapters.setVisibleOrGone(this.salePrice, viewModelShowCurrency);
            ViewBindingAdapters.setVisibleOrGone(this.unitPrice, viewModelShowCurrency);
            ViewBindingAdapters.setVisibleOrGone(this.taxPrice, hideCurrency);
            ViewBindingAdapters.setVisibleOrGone(this.originalPrice, hideCurrency);
            ViewBindingAdapters.setVisibleOrGone(this.totalPrice, viewModelShowCurrency);
            ViewBindingAdapters.setVisibleOrGone(this.subtotalPrice, viewModelShowCurrency);
            ViewBindingAdapters.setVisibleOrGone(this.discountPrice, viewModelShowCurrency);
            ViewBindingAdapters.setVisibleOrGone(this.finalPrice, viewModelShowCurrency);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextBindingAdapter.setText(this.unitPrice, viewModelLabel);
        }
        // setContentDescription is guarded to SDK 4 and above, where View supports it.
        if ((dirtyFlags & 0x1806L) != 0) {
            TextBindingAdapter.setText(this.taxPrice, taxPriceText);
            TextBindingAdapter.setText(this.totalPrice, totalPriceText);
            if(getBuildSdkInt() >= 4) {
                this.totalPrice.setContentDescription(totalPriceDescription);
            }
        }
        // Both texts come from the original-price block, so they are written only when its mask
        // matched.
        if ((dirtyFlags & 0x1c04L) != 0) {
            TextBindingAdapter.setText(this.originalPrice, originalPriceText);
            TextBindingAdapter.setText(this.subtotalPrice, subtotalPriceText);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.discountPrice.setContentDescription(discountPriceDescription);
            }
            TextBindingAdapter.setText(this.discountPrice, discountPriceText);
        }
        if ((dirtyFlags & 0x1904L) != 0) {
            TextBindingAdapter.setText(this.finalPrice, finalPriceText);
        }
    }
    /**
     * 0x800 is in every stored-bit mask, so a new view model registers all LiveData sources again;
     * hasDiscount is the exception and is registered only when showPrice is true. 10 is the only
     * id setVariable accepts.
     */
    public void setViewModel(@Nullable PricingViewModelContract ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((PricingViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

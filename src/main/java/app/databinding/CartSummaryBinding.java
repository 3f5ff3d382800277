/*
 * Binds a cart summary layout to a CartSummaryViewModel and a nullable Boolean checkout flag,
 * turning observed LiveData values into formatted text and view visibility. Setters and LiveData
 * change callbacks only OR bits into dirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits and recomputes only the groups they select.
 * Each LiveData is tied to a local field index through updateLiveDataRegistration, and
 * onFieldChange maps that same index back to its dirty bit. The action button's click goes through
 * a ClickHandler back to onClick, which calls clearSummary on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.cart.viewmodel.CartSummaryViewModel;
import callback.ClickHandler;
import cart.voucher.CartSummaryMapper;
import com.arenaflowers.arenaflowers.R;
import bindings.ViewBindingAdapters;

public class CartSummaryBinding extends ActionTextBinding  implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 and 9 hold views that have ids but no bound expressions; mapBindings places them at
     * those indices so the constructor can pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.delivery_cost_footnote, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // callback
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits of pending work: 0x1 total, 0x2 label LiveData (local field 1), 0x4 subtitle LiveData
     * (field 2), 0x8 currency sign, 0x10 item count, 0x20 the checked flag, 0x40 the view model,
     * 0x80 a full refresh. Starting at -1 marks every bit pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    public CartSummaryBinding(@Nullable DataBindingComponent data, @NonNull View root) {
        // The layout has ten tagged or id'd views, so bindings gets slots 0 to 9; no included
        // layouts are mapped.
        this(data, root, ViewDataBinding.mapBindings(data, root, 10, sIncludes, sViewsWithIds));
    }
    private CartSummaryBinding(DataBindingComponent data, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching indices 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration.
        super(data, root, 5
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        // The tags were needed only to locate each view in mapBindings; they are cleared once the
        // view is held in a field.
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.detailsView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.captionView.setTag(null);
        this.labelView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // This sets only the 0x80 bit, which every group mask in executeBindings includes, so the
        // first pass computes all text and attaches the click listener.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing into them; 0x80 alone is enough because
            // each mask tests it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a LiveData was registered under. Only fieldId 0, a change of
        // the whole value, marks a bit, and returning true makes the base class schedule a rebind.
        // Unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalPrice((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeEmptyCheck((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLabelCheck((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCurrencySign((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalPrice(LiveData<Float> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 holds the LiveData from CartSummaryMapper.getLabel, so this marks the caption
     * text and visibility group (0x2).
     */
    private boolean onChangeEmptyCheck(LiveData<String> checkedViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 holds the subtitle LiveData from CartSummaryMapper.getSubtitle, so this marks
     * the subtitle group (0x4).
     */
    private boolean onChangeLabelCheck(LiveData<String> viewModelLabelCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencySign(LiveData<String> CartSummaryMapperDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(LiveData<Integer> ViewModelItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        CartSummaryViewModel viewModel = this.viewModel;
        // 0xa0 covers the checked variable (0x20) and a full refresh (0x80).
        long checkedFlags = dirtyFlags & 0xa0L;
        boolean hasSubtitle = false;
        // the action button is enabled while checked is not set
        boolean actionEnabled = checkedFlags != 0 ? safeUnbox(Boolean.valueOf(!safeUnbox(checked))) : false;
        java.lang.Integer viewModelItemCount = null;
        java.lang.String itemCountText = null;
        java.lang.String labelText = null;
        boolean hasLabel = false;
        java.lang.String subtitleText = null;
        java.lang.String totalText = null;

        // 0xdf is every bit except 0x20, so a change of only the checked flag skips all LiveData
        // reads. Example: setCheckoutEnabled alone leaves dirtyFlags at 0x20; 0x20 & 0xdf is 0, so
        // only the button's enabled state is written below.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Total and currency sign are combined into one footer string, so a change of either
            // (0x1 or 0x8), of the view model (0x40) or a full refresh rebuilds it. Example: total
            // emits and dirtyFlags is 0x1; 0x1 & 0xc9 is nonzero, so the footer is rebuilt while
            // the 0xc2, 0xc4 and 0xd0 groups are skipped.
            if ((dirtyFlags & 0xc9L) != 0) {
                    LiveData<Float> viewModelTotal = null;
                    LiveData<String> viewModelCurrencySign = null;
                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                        // read viewModel.currencySign
                        viewModelCurrencySign = viewModel.getCurrencySign();
                    }
                    // Registering again on each pass moves observation to the LiveData of the
                    // current view model; passing null drops the old observer when there is no
                    // view model.
                    updateLiveDataRegistration(0, viewModelTotal);
                    updateLiveDataRegistration(3, viewModelCurrencySign);

                    // With no view model or no value, total and currencySign stay null and are
                    // passed to the format strings as null.
                    Float total = viewModelTotal != null ? viewModelTotal.getValue() : null;
                    String currencySign = viewModelCurrencySign != null ? viewModelCurrencySign.getValue() : null;

                    // read @string/product_price_format
                    String totalFormatted = footerView.getResources().getString(R.string.product_price_format, total);
                    // read @string/product_price_with_currency_format
                    String totalWithCurrency = footerView.getResources().getString(R.string.product_price_with_currency_format, currencySign, totalFormatted);
                    // read @string/title_total_cart
                    totalText = footerView.getResources().getString(R.string.title_total_cart, totalWithCurrency);
            }
            // A null view model is passed straight to CartSummaryMapper.getLabel; a null result
            // leaves labelText null.
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<String> viewModelLabel = CartSummaryMapper.getLabel(viewModel);
                    updateLiveDataRegistration(1, viewModelLabel);

                    if (viewModelLabel != null) {
                        labelText = viewModelLabel.getValue();
                    }
                    // Only an empty string hides the caption and label views; a null label gives
                    // hasLabel true.
                    hasLabel = !(labelText != null ? labelText.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<String> viewModelSubtitle = CartSummaryMapper.getSubtitle(viewModel);
                    updateLiveDataRegistration(2, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        subtitleText = viewModelSubtitle.getValue();
                    }
                    // Same rule as for the label: an empty subtitle hides subtitleView and
                    // detailsView, while a null one leaves hasSubtitle true.
                    hasSubtitle = !(subtitleText != null ? subtitleText.isEmpty() : false);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData<Integer> viewModelItemCountData = null;
                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCountData = viewModel.getItemCount();
                    }
                    updateLiveDataRegistration(4, viewModelItemCountData);

                    // safeUnbox turns a null count into 0, which selects the plural form, while
                    // the boxed value, possibly null, is passed as the format argument.
                    if (viewModelItemCountData != null) {
                        // read viewModel.itemCount.getValue()
                        viewModelItemCount = viewModelItemCountData.getValue();
                    }

                    priceView.getResources().getQuantityString(R.plurals.title_number_items, safeUnbox(viewModelItemCount), viewModelItemCount);
                    // read @plurals/title_number_items
                    String itemCountLabel = priceView.getResources().getQuantityString(R.plurals.title_number_items, safeUnbox(viewModelItemCount), viewModelItemCount);
                    priceView.getResources().getString(R.string.total_x, itemCountLabel);
                    // read @string/total_x
                    itemCountText = priceView.getResources().getString(R.string.total_x, itemCountLabel);
            }
        }
        // Example: setCheckoutEnabled(true) makes actionEnabled false; null or false makes it
        // true.
        if (checkedFlags != 0) {
            this.actionButton.setEnabled(actionEnabled);
        }
        // The listener is attached only on a full refresh, after construction or invalidateAll,
        // not on each view model change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        // Each write block reuses the mask of the group that computed its values, so a view is
        // touched only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitleText);
            ViewBindingAdapters.setVisibleOrGone(this.subtitleView, hasSubtitle);
            ViewBindingAdapters.setVisibleOrGone(this.detailsView, hasSubtitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextBindingAdapter.setText(this.priceView, itemCountText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapter.setText(this.captionView, labelText);
            ViewBindingAdapters.setVisibleOrGone(this.captionView, hasLabel);
            ViewBindingAdapters.setVisibleOrGone(this.labelView, hasLabel);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            TextBindingAdapter.setText(this.footerView, totalText);
        }
    }
    /**
     * Both arguments are ignored. The view model is read at click time, so a click before
     * setCartSummary, or after it is set to null, does nothing.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        CartSummaryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clearSummary();
        }
    }
    /**
     * Setting 0x20 recomputes only the button's enabled state; 4 is the same variable id that
     * setVariable accepts.
     */
    public void setCheckoutEnabled(@Nullable java.lang.Boolean CheckoutEnabled) {
        this.checked = CheckoutEnabled;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * 0x40 is in every LiveData group mask, so a new view model registers all five LiveData
     * sources again and rebuilds all text.
     */
    public void setCartSummary(@Nullable CartSummaryViewModel CartSummary) {
        this.viewModel = CartSummary;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCheckoutEnabled((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setCartSummary((CartSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds an applied-voucher card: it shows the caption of the voucher item held in the view model's
 * LiveData, hides the card while loading is true, and sends clicks on the button to the view
 * model's deleteSelectedVoucher. Setters and the LiveData observer only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose mask matches. Clicks go through a ClickHandler that has this binding as its listener, so
 * onClick reads the model current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.arenaflowers.arenaflowers.R;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import cartitem.CartRowItem;
import bindings.ViewBindingAdapters;
import cart.voucher.AppliedVoucherHolder;

/**
 * Implements ClickHandler.Listener so the button's handler can call back into onClick. The
 * caption, cardView, button, loading and model members used below are inherited from
 * InputFormBinding.
 */
public class AppliedVoucherBinding extends InputFormBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    // bit 0: applied voucher live data, bit 1: loading, bit 2: view model, bit 3: invalidate all
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is registered by id, at slot 4 of the array that mapBindings
        // fills. The other four views are located without an id and land in slots 0 to 3.
        sViewsWithIds.put(R.id.applied_voucher_progress_bar, 4);
    }

    public AppliedVoucherBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // The five slots match the five views cast in the private constructor: card 0, root layout
        // 1, caption 2, button 3, progress bar 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AppliedVoucherBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // Passes 1 as the observed field count because one LiveData, the applied voucher, is
        // registered at local field 0 in executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (CardView) bindings[0]
                , (ImageButton) bindings[3]
                , (ProgressBar) bindings[4]
        );
        // Clears the tags used to locate each view during mapping. setRootTag then marks the root
        // so this binding can be found from it.
        caption.setTag(null);
        cardView.setTag(null);
        button.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Replaces the all-ones start value of dirtyFlags with just the invalidate-all bit and
        // schedules the first executeBindings. That pass refreshes the caption, the card
        // visibility and the click listener together.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a setter or LiveData change has not yet been applied by
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 4 and 10 are accepted here. Any other id returns false, so the caller knows
        // this binding did not take the variable.
        if (4 == variableId) {
            setLoading((Boolean) variable);
        } else if (10 == variableId) {
            setViewModel((AppliedVoucherHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because bit 3 alone matches every mask in
            // executeBindings (0xa, 0xd and 0x8), so other bits would add nothing.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the applied-voucher LiveData registered in executeBindings. No
                // other local field exists, so any other id returns false.
                return onLiveDataChanged(
                        (LiveData<CartRowItem.AppliedVoucherItem>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(
            LiveData<CartRowItem.AppliedVoucherItem> liveData,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only bit 0, so the next pass reruns the caption block (mask 0xd) but
                    // not the card visibility (mask 0xa) or the listener (mask 0x8).
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and is bound on the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading =
                false;
        AppliedVoucherHolder viewModelValue = this.model;
        boolean viewModelValueBoolean = false;
        String captionText = null;
        LiveData<CartRowItem.AppliedVoucherItem> appliedVoucherLiveData =
                null;

        // Mask 0xa covers loading (bit 1) and invalidate-all (bit 3). safeUnbox turns a null
        // loading into false, so the card stays visible until loading is true. For example,
        // setLoading(true) gives flags 0x2, and 0x2 & 0xa is nonzero, so the card's visible value
        // becomes false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading =
                    ViewDataBinding.safeUnbox(loading);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(loading)
            viewModelValueBoolean =
                    ViewDataBinding.safeUnbox(
                            !androidxDatabindingViewDataBindingSafeUnboxLoading
                    );
        }

        // Mask 0xd covers the LiveData (bit 0), the view model (bit 2) and invalidate-all (bit 3).
        // With a null model, a null LiveData or a null value, captionText stays null and the
        // caption is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel.getAppliedVoucher()
            appliedVoucherLiveData =
                    (viewModelValue) != (null)
                            ? viewModelValue.getAppliedVoucher()
                            : null;
            // Registers local field 0 against the current model's LiveData on each pass, so
            // replacing the view model moves the observer to the new model's LiveData.
            updateLiveDataRegistration(0, appliedVoucherLiveData);
            // read appliedVoucherLiveData.getValue()
            CartRowItem.AppliedVoucherItem appliedVoucherLiveDataValue =
                    (appliedVoucherLiveData) != (null)
                            ? appliedVoucherLiveData.getValue()
                            : null;

            if ((appliedVoucherLiveDataValue) != (null)) {
                // read appliedVoucherLiveData.getValue().getCaption()
                captionText =
                        appliedVoucherLiveDataValue.getCaption();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.caption
                    , captionText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapters.setVisible(this.cardView, viewModelValueBoolean);
        }
        // Only a full invalidation attaches the listener. Because the listener reads the model on
        // every click, a later model change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
    }

    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 1 reruns only the card visibility block (mask 0xa). The caption and the listener
            // are left alone.
            dirtyFlags |= 0x2L;
        }
        // Reports the change under id 4, the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setViewModel(@Nullable AppliedVoucherHolder viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // Bit 2 reruns the caption block (mask 0xd), which also moves the LiveData
            // registration to the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AppliedVoucherHolder viewModel = model;

        // The source id is not checked; the only handler is created with id 1. The model is read
        // once, so the check and the call use the same reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null model the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.deleteSelectedVoucher();
        }
    }

}

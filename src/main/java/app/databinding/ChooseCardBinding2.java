/*
 * Binds one selectable card tile to a UiCardHandler: four LiveData values from the handler drive
 * the card image, the price label, the price view and the tile background. Changes travel through
 * one long of dirty bits. LiveData callbacks and setViewModel set bits, and the framework later
 * calls executeBindings, which snapshots and clears them. It then re-registers and reads only the
 * LiveData whose bits are set and pushes each value to its view. Bits 0x1 to 0x8 stand for title,
 * checked, subtitle and price, 0x10 for a new handler and 0x20 for a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cardselect.UiCardHandler;
import adapters.TextBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.arenaflowers.arenaflowers.R;
import com.obvador.app.client.presentation.product.detail.choosecard.AfChooseCardImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceBindingAdapter;
import util.ContextDrawables;
import bindings.ViewBindingAdapters;
import store.Price;

public class ChooseCardBinding2 extends ChooseCardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is filled by this id lookup; that view has no binding
        // expression here and is only handed to the base constructor.
        sViewsWithIds.put(R.id.ui_card_price_view_plus_text_view, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20, which
     * every mask in executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;


    public ChooseCardBinding2(final DataBindingComponent bindingComponent,
                              final View root) {
        // Five slots: 0 to 3 are views found by their binding tags and 4 is the view found by id;
        // the array feeds the private constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChooseCardBinding2(final DataBindingComponent bindingComponent,
                               final View root, final Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (AfChooseCardImageView) bindings[1]
                , (TextView) bindings[2]
                , (PoqPriceView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        // The binding tags were only needed so mapBindings could find the views, so they are
        // cleared. setRootTag then links the root view to this binding, and invalidateAll
        // schedules the first full bind.
        this.cardImage.setTag(null);
        this.priceLabel.setTag(null);
        this.priceView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final UiCardHandler viewModel = this.viewModel;
        String viewModelTitleLiveDataGetValue = null;
        Boolean viewModelSelectedLiveDataGetValue = null;
        String viewModelContentDescriptionLiveDataGetValue = null;
        LiveData<String> viewModelTitleLiveData = null;
        LiveData<String> viewModelContentDescriptionLiveData = null;
        Price viewModelPriceLiveDataGetValue = null;
        boolean viewModelSelectedLiveDataGetValueBooleanTrue = false;
        android.content.res.Resources cardImageResources = null;
        Drawable cardImageDrawable = null;
        String cardImageResourcesGetStringViewModelContentDescriptionLiveDataGetValue = null;
        LiveData<Boolean> viewModelSelectedLiveData = null;
        LiveData<Price> viewModelPriceLiveData = null;

        // 0x3f spans bits 0x1 to 0x20; every apply mask below is a subset, so with none set
        // nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {



            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleLiveData = viewModel.getTitle();
                    }
                    // Re-registering on every pass moves the observer to whatever LiveData the
                    // current handler returns. With a null handler this registers null, which
                    // drops the old observer, and the value stays null.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectedLiveData = viewModel.getChecked();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedLiveData);


                if (viewModelSelectedLiveData != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedLiveDataGetValue = viewModelSelectedLiveData.getValue();
                }


                // read viewModel.selected.getValue().booleanValue()
                viewModelSelectedLiveDataGetValueBooleanTrue = ViewDataBinding.safeUnbox(viewModelSelectedLiveDataGetValue);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelSelectedLiveDataGetValueBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // safeUnbox turned a null checked value into false, so an unset value gets no
                // border. True loads card_border from the root layout's context, and false leaves
                // null, which clears the background when applied.
                if (viewModelSelectedLiveDataGetValueBooleanTrue) {
                    cardImageDrawable = ContextDrawables.getDrawable(rootLayout.getContext(), R.drawable.card_border);
                } else {
                    cardImageDrawable = null;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescriptionLiveData = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(2, viewModelContentDescriptionLiveData);


                if (viewModelContentDescriptionLiveData != null) {
                    // read viewModel.contentDescription.getValue()
                    viewModelContentDescriptionLiveDataGetValue = viewModelContentDescriptionLiveData.getValue();
                }

                // The subtitle value is formatted into the choose_card_image_content_description
                // string; the lookup runs even without a handler, with a null format argument.
                cardImageResources = cardImage.getResources();
                cardImageResourcesGetStringViewModelContentDescriptionLiveDataGetValue = cardImageResources.getString(
                        R.string.choose_card_image_content_description, viewModelContentDescriptionLiveDataGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPriceLiveData = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(3, viewModelPriceLiveData);


                if (viewModelPriceLiveData != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceLiveDataGetValue = viewModelPriceLiveData.getValue();
                }
            }
        }
        // Apply phase: each block tests the same mask as its read block. A view changes only when
        // its own LiveData, the handler or a full refresh marked it.
        if ((dirtyFlags & 0x34L) != 0) {
            // Content description is set only when the build reports API level 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                cardImage.setContentDescription(cardImageResourcesGetStringViewModelContentDescriptionLiveDataGetValue);
            }

            // The same subtitle value, unformatted, also becomes the price label's text.
            TextBindingAdapter.setText(this.priceLabel, viewModelContentDescriptionLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title string is the only non-null argument to loadImage; the other seven are
            // passed as null.
            ViewBindingAdapters.loadImage(this.cardImage, viewModelTitleLiveDataGetValue, null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            PriceBindingAdapter.setPrice(this.priceView, viewModelPriceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Background follows the checked value: the border drawable when true, null when false
            // or unset.
            ViewBindingAdapter.setBackground(this.rootLayout, cardImageDrawable);
        }
    }

    /**
     * Sets bit 0x10, which every read mask includes, so the next pass re-registers all four
     * LiveData on the new handler. requestRebind schedules that pass rather than running it now.
     */
    public void setViewModel(final UiCardHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only variable id 10 is accepted and cast to UiCardHandler, so a value of another type throws
     * ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((UiCardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * True while any dirty bit is set, including the initial full-refresh bit, until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags; 0x20 alone is enough because every mask contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 checked, 2
     * subtitle, 3 price. Returning true makes the base class request a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentDescription((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((LiveData<Price>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which a LiveData observer reports on a new value, sets the bit; the other
     * three handlers repeat this with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(LiveData<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(LiveData<String> ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(LiveData<Price> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}

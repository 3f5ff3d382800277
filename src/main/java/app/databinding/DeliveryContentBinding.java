/*
 * Binds one cart item card to a CartItemViewModel: six LiveData values fill four text views and
 * decide whether two buttons are shown. Dirty bits 0x1 to 0x20 stand for description, isSkippable,
 * subtitle, title, footnote and isEditable. Bit 0x40 marks a new view model and 0x80 a full
 * refresh, and every mask in executeBindings includes both. LiveData callbacks and setViewModel
 * set bits. executeBindings, run later by the framework, snapshots and clears them, re-reads only
 * the marked values and applies each to its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import com.arenaflowers.arenaflowers.R;
import app.subscriptions.delivery.CartItemViewModel;
import bindings.ViewBindingAdapters;
import adapters.TextBindingAdapter;

public class DeliveryContentBinding extends CartItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    /**
     * All bits set at creation; invalidateAll in the constructor replaces this with 0x80 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is filled by id lookup; that image view is passed to the base class, but nothing
        // in this binding updates it or clears its tag.
        sViewsWithIds.put(R.id.delivery_content_animal_image_view, 7);
    }

    // views
    private final CardView cardView;


    public DeliveryContentBinding(final DataBindingComponent bindingComponent,
                                  final View root) {
        // Eight slots: 0 is the card root, 1 to 6 the bound text views and buttons, and 7 the
        // image view found by id.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeliveryContentBinding(final DataBindingComponent bindingComponent,
                                   final View root, final Object[] bindings) {
        // 6 observed LiveData slots, numbered 0 to 5 in updateLiveDataRegistration and
        // onFieldChange. The casts are positional and must line up with the base constructor's
        // parameter order.
        super(bindingComponent, root, 6
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (TextView) bindings[1]
        );
        // These tags only served mapBindings in locating views and are cleared once the fields
        // hold the views.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.addButton.setTag(null);
        this.removeButton.setTag(null);
        this.sizeText.setTag(null);
        // The card root is held only in this class; its tag is cleared like the others before
        // setRootTag links the root to this binding.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so changes arriving during the pass set new bits and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final CartItemViewModel viewModel = this.viewModel;
        boolean viewModelDeliveryVisibleLiveDataGetValueBooleanTrue = false;
        LiveData<String> viewModelBillingLiveData = null;
        LiveData<String> viewModelDispatchLiveData = null;
        LiveData<String> viewModelHeaderLiveData = null;
        String viewModelBillingLiveDataGetValue = null;
        String viewModelFooterLiveDataGetValue = null;
        String viewModelHeaderLiveDataGetValue = null;

        boolean viewModelDispatchVisibleLiveDataGetValueBooleanTrue = false;
        LiveData<String> viewModelFooterLiveData = null;
        String viewModelDispatchLiveDataGetValue = null;
        LiveData<Boolean> viewModelDeliveryVisibleLiveData = null;
        Boolean viewModelDeliveryVisibleLiveDataGetValue = null;
        Boolean viewModelDispatchVisibleLiveDataGetValue = null;
        android.content.res.Resources priceTextResources = null;
        String priceTextResourcesGetStringRStringDeliveryContentBilling = null;
        android.content.res.Resources descriptionTextResources = null;
        String descriptionTextResourcesGetStringRStringDeliveryContentDispatch = null;
        LiveData<Boolean> viewModelDispatchVisibleLiveData = null;

        // 0xff spans all eight bits; with none set, no read or apply block runs.
        if ((dirtyFlags & 0xffL) != 0) {



            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dispatch
                        viewModelDispatchLiveData = viewModel.getDescription();
                    }
                    // Every pass re-registers the slot, so the observer follows the LiveData the
                    // current view model returns. A null view model registers null, dropping the
                    // old observer, and the value stays null.
                    updateLiveDataRegistration(0, viewModelDispatchLiveData);


                if (viewModelDispatchLiveData != null) {
                    // read viewModel.dispatch.getValue()
                    viewModelDispatchLiveDataGetValue = viewModelDispatchLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dispatchVisible
                        viewModelDispatchVisibleLiveData = viewModel.isSkippable();
                    }
                    // Slot 1 observes isSkippable; its Boolean goes through safeUnbox below, so
                    // null or a missing model counts as false.
                    updateLiveDataRegistration(1, viewModelDispatchVisibleLiveData);


                if (viewModelDispatchVisibleLiveData != null) {
                    // read viewModel.dispatchVisible.getValue()
                    viewModelDispatchVisibleLiveDataGetValue = viewModelDispatchVisibleLiveData.getValue();
                }


                // read viewModel.dispatchVisible.getValue().booleanValue()
                viewModelDispatchVisibleLiveDataGetValueBooleanTrue = ViewDataBinding.safeUnbox(viewModelDispatchVisibleLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billing
                        viewModelBillingLiveData = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(2, viewModelBillingLiveData);


                if (viewModelBillingLiveData != null) {
                    // read viewModel.billing.getValue()
                    viewModelBillingLiveDataGetValue = viewModelBillingLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelHeaderLiveData = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelHeaderLiveData);


                if (viewModelHeaderLiveData != null) {
                    // read viewModel.title.getValue()
                    viewModelHeaderLiveDataGetValue = viewModelHeaderLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footer
                        viewModelFooterLiveData = viewModel.getFootnote();
                    }
                    updateLiveDataRegistration(4, viewModelFooterLiveData);


                if (viewModelFooterLiveData != null) {
                    // read viewModel.footer.getValue()
                    viewModelFooterLiveDataGetValue = viewModelFooterLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryVisible
                        viewModelDeliveryVisibleLiveData = viewModel.isEditable();
                    }
                    // Slot 5 observes isEditable, unboxed the same way, so an unset value becomes
                    // false.
                    updateLiveDataRegistration(5, viewModelDeliveryVisibleLiveData);


                if (viewModelDeliveryVisibleLiveData != null) {
                    // read viewModel.deliveryVisible.getValue()
                    viewModelDeliveryVisibleLiveDataGetValue = viewModelDeliveryVisibleLiveData.getValue();
                }


                // read viewModel.deliveryVisible.getValue().booleanValue()
                viewModelDeliveryVisibleLiveDataGetValueBooleanTrue = ViewDataBinding.safeUnbox(viewModelDeliveryVisibleLiveDataGetValue);
            }
        }
        // Apply phase: each block reuses its read block's mask, so a view is touched only when its
        // own LiveData, the view model or a full refresh marked it. Here the footnote value
        // becomes nameText's text.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextBindingAdapter.setText(this.nameText, viewModelFooterLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The billing label is looked up from priceText's resources on each update and handed
            // to setLabel together with the subtitle value.
            priceTextResources = priceText.getResources();
            priceTextResourcesGetStringRStringDeliveryContentBilling = priceTextResources.getString(
                    R.string.delivery_content_billing);

            TextBindingAdapter.setLabel(this.priceText, priceTextResourcesGetStringRStringDeliveryContentBilling, viewModelBillingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Same pattern for descriptionText: the dispatch label resource plus the description
            // value.
            descriptionTextResources = descriptionText.getResources();
            descriptionTextResourcesGetStringRStringDeliveryContentDispatch = descriptionTextResources.getString(
                    R.string.delivery_content_dispatch);

            TextBindingAdapter.setLabel(this.descriptionText, descriptionTextResourcesGetStringRStringDeliveryContentDispatch, viewModelDispatchLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // addButton follows isEditable and removeButton follows isSkippable; before any value
            // arrives both receive false.
            ViewBindingAdapters.setVisible(this.addButton, viewModelDeliveryVisibleLiveDataGetValueBooleanTrue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapters.setVisible(this.removeButton, viewModelDispatchVisibleLiveDataGetValueBooleanTrue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The title value becomes sizeText's text.
            TextBindingAdapter.setText(this.sizeText, viewModelHeaderLiveDataGetValue);
        }
    }

    /**
     * Sets bit 0x40, part of every mask, so the next pass re-reads and re-registers all six
     * LiveData on the new model. requestRebind schedules that pass instead of running it.
     */
    public void setViewModel(final CartItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Variable id 10 is the only one accepted; any other id returns false. A value that is not a
     * CartItemViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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

    /**
     * 0x80 alone forces every block to run because each mask includes it; any earlier bits are
     * replaced, not kept.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Slot to handler: 0 description, 1 isSkippable, 2 subtitle, 3 title, 4 footnote, 5
     * isEditable. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDispatch((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDispatchVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBilling((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeader((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFooter((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeliveryVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, 0x1 to 0x20 in slot order. It does so only for field id
     * 0, the id a LiveData observer reports on a new value; other ids return false.
     */
    private boolean onChangeViewModelDispatch(LiveData<String> ViewModelDispatch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDispatchVisible(LiveData<Boolean> ViewModelDispatchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBilling(LiveData<String> ViewModelBilling, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(LiveData<String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooter(LiveData<String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryVisible(LiveData<Boolean> ViewModelDeliveryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}

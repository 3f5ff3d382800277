/*
 * Binds a card selector row to CardItemViewModel, taking the title and subtitle text and the
 * image's content description from the view model's getSubscriptionDropDown LiveData. Changes
 * arrive through setViewModel or through the observed LiveData. Each sets a bit in mDirtyFlags
 * under a lock and asks for a rebind. executeBindings later snapshots and clears those bits and
 * pushes the current values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import subscription2.SubscriptionDropDown;
import viewmodel.CardItemViewModel;

public class CardSelectorBindingImpl extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the anchor view's id to slot 4 of the five-slot bindings array, which the private
     * constructor passes to the superclass as its first view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.arenaflowers.arenaflowers.R.id.af_edit_subscription_drop_down_anchor_view, 4);
    }
    /**
     * Bit 0x1 marks a change in the drop-down LiveData, 0x2 a new view model and 0x4 a full
     * invalidation. It starts with every bit set until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CardSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not handled.
        if (10 == variableId) {
            setViewModel((CardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CardItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataCard((LiveData<SubscriptionDropDown>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, which lets the base class schedule a rebind; the 0x1 bit
     * lies inside the 0x7 mask that executeBindings checks.
     */
    private boolean onChangeViewModelDataCard(LiveData<SubscriptionDropDown> ViewModelDataCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that lands during binding
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelDataCardSubtitle = null;
        java.lang.String viewModelDataCardTitle = null;
        java.lang.String activityGetResourcesGetStringRStringCardSelectorCardDesign = null;

        // 0x7 covers all three bits, so any change recomputes all three values and rewrites all
        // three views.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<SubscriptionDropDown> viewModelDataCard = null;
            if (viewModel != null) {
                viewModelDataCard = viewModel.getSubscriptionDropDown();
            }
            // Re-registering local field 0 on each pass makes the binding observe the LiveData of
            // the current view model; registering null when there is no view model drops any
            // previous observer.
            updateLiveDataRegistration(0, viewModelDataCard);
            SubscriptionDropDown viewModelDataCardGet = null;
            if (viewModelDataCard != null) {
                viewModelDataCardGet = viewModelDataCard.getValue();
            }
            if (viewModelDataCardGet != null) {
                viewModelDataCardSubtitle = viewModelDataCardGet.getSelectedValue();
                viewModelDataCardTitle = viewModelDataCardGet.getTitle();
            }
            // With no drop-down value the subtitle stays null, and null becomes the format
            // argument for the content description.
            activityGetResourcesGetStringRStringCardSelectorCardDesign = this.image.getResources()
                    .getString(com.arenaflowers.arenaflowers.R.string.card_selector_card_design, viewModelDataCardSubtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(activityGetResourcesGetStringRStringCardSelectorCardDesign);
            }
            TextBindingAdapter.setText(this.title, viewModelDataCardTitle);
            TextBindingAdapter.setText(this.subtitle, viewModelDataCardSubtitle);
        }
    }
}

/*
 * Binds a BaseSubscriptionManagerViewModel to the subscriptions screen: a greeting, a next
 * delivery line, an info group and a progress bar. Each of four LiveData values owns one observer
 * slot and one dirty bit: 0x1 initial loading, 0x2 loading, 0x4 next delivery date and 0x8 user
 * name. 0x10 marks a new view model and 0x20 a full invalidation. Setters and change callbacks
 * only set bits and request a rebind. executeBindings then recomputes just the views whose mask
 * matches.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arenaflowers.arenaflowers.R;

import bindings.ViewBindingAdapters;
import adapters.TextBindingAdapter;

public class SubscriptionsBinding extends SubscriptionsBaseBinding {
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
/**
 * Maps the seven id-only views to slots 5 to 11 of the twelve-slot array; slots 0 to 4 are the
 * views this class keeps privately.
 */
private static final android.util.SparseIntArray sViewsWithIds;static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.info_block, 5);
    sViewsWithIds.put(R.id.subscription_count_text_view, 6);
    sViewsWithIds.put(R.id.deliveries_and_subscriptions, 7);
    sViewsWithIds.put(R.id.subscriptions_deliveries_tabs, 8);
    sViewsWithIds.put(R.id.subscriptions_tab, 9);
    sViewsWithIds.put(R.id.deliveries_tab, 10);
    sViewsWithIds.put(R.id.subscription_delivery_pager, 11);
}
// views
@NonNull
private final androidx.core.widget.NestedScrollView scrollView;
@NonNull
private final androidx.constraintlayout.widget.Group infoGroup;
@NonNull
private final androidx.appcompat.widget.AppCompatTextView greetingText;
@NonNull
private final androidx.appcompat.widget.AppCompatTextView nextDeliveryText;
@NonNull
private final android.widget.ProgressBar progressBar;
// dirty flags
private long dirtyFlags = -1L;

public SubscriptionsBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
}
private SubscriptionsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The 4 is the number of local observer slots, matching the four updateLiveDataRegistration
    // indices used in executeBindings.
    super(_bindingComponent, _root, 4
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (com.google.android.material.tabs.TabItem) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (com.google.android.material.tabs.TabItem) bindings[9]
        );
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.infoGroup = (androidx.constraintlayout.widget.Group) bindings[1];
    this.infoGroup.setTag(null);
    this.greetingText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.greetingText.setTag(null);
    this.nextDeliveryText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.nextDeliveryText.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    setRootTag(_root);
    // Sets 0x20 so the first executeBindings reads all four LiveData values and writes every view.
    invalidateAll();
}
@Override
protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a change that arrives during the
        // rebind sets a fresh bit and triggers another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    subscription.viewmodel.BaseSubscriptionManagerViewModel viewModel = this.viewModel;
    boolean progressVisible = false;
    boolean viewModelIsLoading;
    boolean infoGroupVisible;
    java.lang.String nextDeliveryDateText;
    boolean nextDeliveryVisible;
    java.lang.String helloNameText;

    // 0x3f covers the six input bits; if none is set, every computed value takes its default in
    // the else branch.
    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x33 is initial loading, loading, new view model or full invalidation; a change to the
        // loading LiveData lands here too because the progress bar needs both values.
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingData = null;
            if (viewModel != null) {
                viewModelIsLoadingData = viewModel.getInitialLoading();
            }
            // Points slot 0 at the current LiveData, replacing any earlier one, so a later value
            // change calls onFieldChange with local field 0.
            updateLiveDataRegistration(0, viewModelIsLoadingData);
            // safeUnbox turns a null LiveData or a null value into false, so with no view model
            // the screen is treated as not loading.
            viewModelIsLoading = safeUnbox(viewModelIsLoadingData != null ? viewModelIsLoadingData.getValue() : null);
            // Picks the branch the progress expression needs: 0x80 when initial loading is true,
            // 0x40 when false, and only 0x40 causes the loading LiveData to be read below.
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The info group is shown exactly when the initial load is not running; it is only
            // computed when 0x1, 0x10 or 0x20 is set.
            infoGroupVisible = (dirtyFlags & 0x31L) != 0 ? safeUnbox(Boolean.valueOf(!viewModelIsLoading)) : false;
        } else {
            infoGroupVisible = false;
            viewModelIsLoading = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelNextDeliveryDateData = null;
            if (viewModel != null) {
                viewModelNextDeliveryDateData = viewModel.getNextDeliveryDate();
            }
            updateLiveDataRegistration(2, viewModelNextDeliveryDateData);
            java.lang.String viewModelNextDeliveryDate = viewModelNextDeliveryDateData != null ? viewModelNextDeliveryDateData.getValue() : null;
            // A null date counts as not empty, so the line stays shown; only an empty string hides
            // it.
            boolean viewModelNextDeliveryDateIsEmpty = viewModelNextDeliveryDate != null ? viewModelNextDeliveryDate.isEmpty() : false;
            // The date, possibly null, is formatted into the next_delivery_date string resource.
            nextDeliveryDateText = nextDeliveryText.getResources().getString(R.string.next_delivery_date, viewModelNextDeliveryDate);
            nextDeliveryVisible = !viewModelNextDeliveryDateIsEmpty;
        } else {
            nextDeliveryVisible = false;
            nextDeliveryDateText = null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelFirstNameData = null;
            if (viewModel != null) {
                viewModelFirstNameData = viewModel.getUserName();
            }
            updateLiveDataRegistration(3, viewModelFirstNameData);
            java.lang.String viewModelFirstName = viewModelFirstNameData != null ? viewModelFirstNameData.getValue() : null;
            helloNameText = greetingText.getResources().getString(R.string.hello_name, viewModelFirstName);
        } else {
            helloNameText = null;
        }
    } else {
        infoGroupVisible = false;
        nextDeliveryVisible = false;
        viewModelIsLoading = false;
        helloNameText = null;
        nextDeliveryDateText = null;
    }
    // the refreshing state is only read while not loading
    boolean viewModelIsRefreshing;
    // Example: only the loading LiveData changed, so dirtyFlags is 0x2; the 0x33 block re-reads
    // initial loading, finds false and adds 0x40, and this block then registers slot 1 and reads
    // the loading value.
    if ((dirtyFlags & 0x40L) != 0) {
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshingData = null;
        if (viewModel != null) {
            viewModelIsRefreshingData = viewModel.getLoading();
        }
        updateLiveDataRegistration(1, viewModelIsRefreshingData);
        viewModelIsRefreshing = safeUnbox(viewModelIsRefreshingData != null ? viewModelIsRefreshingData.getValue() : null);
    } else {
        viewModelIsRefreshing = false;
    }
    if ((dirtyFlags & 0x33L) != 0) {
        // Progress is visible while the initial load runs; otherwise it follows the loading value,
        // and with both false it is hidden.
        progressVisible = !viewModelIsLoading ? viewModelIsRefreshing : true;
    }

    // Each view is written only when its mask matches; a change to the date alone (0x4) updates
    // nextDeliveryText and leaves the greeting, info group and progress bar untouched.
    if ((dirtyFlags & 0x31L) != 0) {
        ViewBindingAdapters.setShown(this.infoGroup, infoGroupVisible);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextBindingAdapter.setText(this.greetingText, helloNameText);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextBindingAdapter.setText(this.nextDeliveryText, nextDeliveryDateText);
        ViewBindingAdapters.setShown(this.nextDeliveryText, nextDeliveryVisible);
    }
    if ((dirtyFlags & 0x33L) != 0) {
        ViewBindingAdapters.setVisible(this.progressBar, progressVisible);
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
    synchronized(this) {
            // Replaces the flags rather than ORing them; 0x20 is part of every mask in
            // executeBindings, so the whole screen is recomputed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
}
@Override
public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((subscription.viewmodel.BaseSubscriptionManagerViewModel) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
}

public void setViewModel(@Nullable subscription.viewmodel.BaseSubscriptionManagerViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is in every mask, so a new view model makes the next pass re-read all four
        // LiveData values and re-register each slot to the new objects.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot 0 to 3 to the handler that sets the matching dirty
        // bit; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNextDeliveryDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 is BR._all, the id used when the whole observed value changes; returning true
        // makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, which falls in the 0x33 mask, so both loading values are
                    // recomputed together.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextDeliveryDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelNextDeliveryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x4, which the 0x34 mask uses to refresh only the next delivery text
                    // and its visibility.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Binds a section view model's name into a TextView, formatting it through the subscription_name
 * string. setViewModel or invalidateAll marks the binding dirty, and executeBindings reads the
 * name LiveData and writes the formatted text. The single LiveData slot 0 sets bit 0x1, a new view
 * model bit 0x4 and a full pass bit 0x8, all inside the one 0xd mask.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.arenaflowers.arenaflowers.R;

import melnoza.SectionViewModel;
import adapters.TextBindingAdapter;

public class SubscriptionNameBinding extends ReviewListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 2);
    }

    /**
     * Root layout from slot 0; kept so its tag can be cleared.
     */
    private final android.widget.LinearLayout container;
    private long dirtyFlags;

    public SubscriptionNameBinding(@androidx.annotation.NonNull final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubscriptionNameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // Overwritten with 0x8 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 alone is enough, since it sits in the only mask executeBindings tests.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(LiveData<java.lang.String> object, int fieldId) {
        // Slot 0, the name source; only the whole-value change id 0 sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionViewModel viewModel = this.viewModel;
        // 0xd = 0x1 | 0x4 | 0x8; a new view model (0x4) with no name change still re-reads and
        // re-registers the name.
        long nameDirtyFlags = dirtyFlags & 0xdL;
        java.lang.String subscriptionName = null;

        if (nameDirtyFlags != 0L) {
            LiveData<java.lang.String> viewModelName;
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            } else {
                viewModelName = null;
            }
            // Re-registering keeps slot 0 on the current view model's name source, or unregisters
            // it when there is none.
            updateLiveDataRegistration(0, viewModelName);
            if (viewModelName != null) {
                subscriptionName = viewModelName.getValue();
            }
            // Formatting runs even when the name is null, so the view receives the resource text
            // built with a null argument rather than keeping old text.
            subscriptionName = message.getResources().getString(R.string.subscription_name, subscriptionName);
        }
        if (nameDirtyFlags != 0L) {
            TextBindingAdapter.setText(this.message, subscriptionName);
        }
    }

    public void setViewModel(@androidx.annotation.Nullable SectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so the next pass re-reads the name.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    // accepted as a binding variable, but nothing in this layout reads it
    public void setSubscription(@androidx.annotation.Nullable java.lang.String Subscription) {
    }
    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable)  {
        boolean variableSet = true;
        // Id 10 sets the view model and id 8 the subscription string; any other id returns false.
        if (10 == variableId) {
            setViewModel((SectionViewModel) variable);
        }
        else if (8 == variableId) {
            setSubscription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}

/*
 * Shows either the list or the action button according to the view model's isEmpty LiveData: false
 * or null shows the RecyclerView and hides the button, and true does the reverse. setViewModel and
 * LiveData changes set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-registers the LiveData observer and updates both views together. No layout ids
 * are mapped, so mapBindings finds all three views without an id lookup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.presentation.SubscriptionActivationContract;
import bindings.ViewBindingAdapters;

public class ListFooterBindingImpl extends ListFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout frame;

    // bit 0: isEmpty live data, bit 1: view model, bit 2: invalidate all
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListFooterBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Three slots: frame 0, recycler 1, button 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListFooterBindingImpl(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // One observed field: the isEmpty LiveData, at local field 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (Button) bindings[2]
        );
        frame = (FrameLayout) bindings[0];
        frame.setTag(null);
        recyclerView.setTag(null);
        actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((SubscriptionActivationContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because mask 0x7 in executeBindings includes it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the isEmpty LiveData; no other local field is observed.
                return onLiveDataChanged((LiveData<Boolean>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(LiveData<Boolean> liveData,
                                      int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0 falls under mask 0x7, so an isEmpty update refreshes both views on the
                    // next pass.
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
        // Taking and clearing the flags under the lock keeps any change made during this pass
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isEmptyUnboxed = false;
        boolean viewModelValueBoolean = false;
        LiveData<Boolean> isEmptyLiveData = null;
        SubscriptionActivationContract viewModelValue = this.viewModel;

        // All three bits share mask 0x7, so any change recomputes everything. For example, if
        // isEmpty emits true, flags become 0x1 and isEmptyUnboxed is true, so the recycler gets
        // false and the button gets true. A null model or a null value unboxes to false, giving
        // recycler true and button false.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel.isEmpty()
            isEmptyLiveData =
                    (viewModelValue) != (null)
                            ? viewModelValue.isEmpty()
                            : null;
            // Moves the observer at local field 0 to the current model's isEmpty LiveData on every
            // pass.
            updateLiveDataRegistration(0, isEmptyLiveData);
            // read isEmptyLiveData.getValue()
            Boolean isEmptyLiveDataValue =
                    (isEmptyLiveData) != (null)
                            ? isEmptyLiveData.getValue()
                            : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue())
            isEmptyUnboxed =
                    ViewDataBinding.safeUnbox(
                            isEmptyLiveDataValue
                    );
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue())
            viewModelValueBoolean =
                    ViewDataBinding.safeUnbox(
                            !isEmptyUnboxed
                    );
        }
        // Uses the same mask as the block above, so the two values set there are always freshly
        // computed when used here.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setVisible(this.recyclerView, viewModelValueBoolean);
            ViewBindingAdapters.setVisible(this.actionButton, isEmptyUnboxed);
        }
    }

    public void setViewModel(@Nullable SubscriptionActivationContract viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 reruns the whole block, which also re-registers the observer against the new
            // model's isEmpty.
            dirtyFlags |= 0x2L;
        }
        // Reports the change under id 10, the id that setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}

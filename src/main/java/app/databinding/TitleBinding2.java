/*
 * Binds a single title TextView to a SubscriptionsMapperContract view model, taking the text from
 * the model's getNote() LiveData observed in slot 0. setViewModel, invalidateAll and LiveData
 * changes set bits in dirtyFlags under the binding's lock and schedule a rebind. executeBindings
 * then snapshots the bits and rewrites the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.subscriptions.delivery.SubscriptionsMapperContract;
import adapters.TextBindingAdapter;

public class TitleBinding2 extends TitleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS = null;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 title LiveData changed, 0x2 view model replaced, 0x4 full invalidation. The field
     * holds -1 until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public TitleBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two tagged slots: 0 is the root layout and 1 the title view. The super call declares one
        // observer slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS));
    }
    private TitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((SubscriptionsMapperContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable SubscriptionsMapperContract ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        // Only fieldId 0 counts as a change here; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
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
        java.lang.String titleValue = null;
        SubscriptionsMapperContract viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveDataGet = null;

        // Both checks use 0x7, so any of the three bits re-reads the note LiveData, re-registers
        // slot 0 and resets the text. With a null view model, the LiveData and the text are both
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.Title
                    titleLiveDataGet = viewModel.getNote();
                }
                // Registering a new or null LiveData replaces the slot 0 observer, so the old
                // model's note stops triggering rebinds.
                updateLiveDataRegistration(0, titleLiveDataGet);


                if (titleLiveDataGet != null) {
                    // read viewModel.Title.get()
                    titleValue = titleLiveDataGet.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.titleView, titleValue);
        }
    }
}

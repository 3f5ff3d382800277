/*
 * Binds an empty-card container to an EmptyCardHandler so that the container's background follows
 * the handler's selected LiveData. The setter and the LiveData callback only set dirty bits and
 * request a rebind. executeBindings clears the bits under the lock, re-registers the selected
 * LiveData, and sets a border drawable when the value is true or clears the background otherwise.
 * Bit 0x1 marks the selected LiveData, 0x2 the handler and 0x4 a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cardselect.EmptyCardHandler;
import com.arenaflowers.arenaflowers.R;

public class EmptyCardBinding extends AbstractContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The text view at slot 1 is found by id; the container is slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_card_text_view, 1);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public EmptyCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, local field 0, which holds the handler's selected LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Property id 10 matches setVariable; bit 0x2 makes the next pass fetch the new handler's
     * selected LiveData.
     */
    public void setCardViewModel(EmptyCardHandler cardViewModel) {
        model = cardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, marks bit 0x1.
     */
    private boolean onChangeSelected(LiveData<Boolean> Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setCardViewModel((EmptyCardHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EmptyCardHandler cardViewModel = model;
        // 7 covers all three bits, so any change re-reads the selected value and reapplies the
        // background.
        long selectedDirty = dirtyFlags & 7L;
        Drawable background = null;
        if (selectedDirty != 0L) {
            LiveData<Boolean> cardViewModelSelected;
            if (cardViewModel != null) {
                cardViewModelSelected = cardViewModel.getSelected();
            } else {
                cardViewModelSelected = null;
            }
            // Binds local field 0 to the current handler's LiveData; a null handler passes null,
            // which ends the earlier observation.
            updateLiveDataRegistration(0, cardViewModelSelected);
            // A null handler, a null LiveData and a null value all unbox to false, which gives no
            // border.
            boolean isSelected = ViewDataBinding.safeUnbox(
                    cardViewModelSelected != null ? cardViewModelSelected.getValue() : null);
            if (selectedDirty != 0L) {
                dirtyFlags |= isSelected ? 16L : 8L;
            }
            // Only a selected card gets the border drawable.
            if (isSelected) {
                background = AppCompatResources.getDrawable(container.getContext(), R.drawable.card_border);
            }
        }
        // For example, when the LiveData emits true, onChangeSelected sets 0x1 and this pass sets
        // the card_border drawable; a later false leaves background null, and setting a null
        // background removes the border.
        if ((dirtyFlags & 7L) != 0L) {
            ViewBindingAdapter.setBackground(container, background);
        }
    }
}

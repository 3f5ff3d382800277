/*
 * Wraps an included product-card layout in a CardView and forwards a WishListItemViewModel to the
 * included card binding. Its own bits record only a model change, a child change or a full
 * refresh. Each pass hands the model to the child when the model or full-refresh bit is set, then
 * always runs the child's pending bindings in that same pass. Invalidation, pending checks and the
 * lifecycle owner are all passed down to the child, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.arenaflowers.arenaflowers.R;

import wishlist.WishListItemViewModel;

public class WishListItemBindingImpl extends WishListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Field initializers run after the superclass constructor returns, so this reads
     * includedBinding as the superclass left it.
     */
    private final ProductCardBinding content = includedBinding;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The view in slot 0, the CardView, includes the card layout, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"af_item_wish_list_content"}, new int[] {1},
                new int[] {R.layout.af_item_wish_list_content});
        sViewsWithIds = null;
    }

    public WishListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WishListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProductCardBinding) bindings[1]
            , (CardView) bindings[0]
            );
        this.cardView.setTag(null);
        // Registers the card binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.content);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a full refresh reaches the card's views.
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's pass is what
        // runs it.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the variable id of viewModel
        if (10 == variableId) {
            setViewModel((WishListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WishListItemViewModel ViewModel) {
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
                return onChangeViewModel((ProductCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductCardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so its LiveData observations follow the same
        // lifecycle.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishListItemViewModel viewModel = this.viewModel;
        // 0x6 is the model bit 0x2 plus the full-refresh bit 0x4. The 0x1 bit on its own skips the
        // hand-over, but the child still runs below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.content.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, in the same pass, after it has received the
        // model.
        ViewDataBinding.executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

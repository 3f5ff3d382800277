/*
 * Drives the cart view's visibility and its checkout panel from the screen's view model.
 * setViewModel marks bit 0x8 and asks for a rebind. executeBindings takes and clears the flags,
 * registers the current model's three LiveData in slots 0 to 2, and updates only the views whose
 * masks overlap the taken flags. A LiveData change returns through onFieldChange as bit 1 << slot,
 * so a later pass touches only the views that depend on that slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.arenaflowers.arenaflowers.R;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.platform.view.checkout.cart.ui.CheckoutPanelView;

import app.cart.viewmodel.CartSummaryViewModel;
import platformcart.CartViewModel;

/**
 * Binds the cart view's layout (view_cart) to the cart screen's view model (variable 10): the
 * content shows while the cart has items, the empty screen (its message and button words set once)
 * while it has none, and the checkout panel gets the summary view model and the edit mode (the screen's loading flag). Bits 0x1 to 0x4
 * are the LiveData slots (has items, empty, edit mode), 0x8 the view model, 0x10 invalidate all.
 */
public class ViewCartBinding extends ViewDataBinding {

    /**
     * Maps layout ids to indexes in the bindings array, so mapBindings puts the content view,
     * empty screen and checkout panel at 1, 2 and 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.empty_screen, 2);
        sViewsWithIds.put(R.id.checkout_panel, 3);
    }

    @NonNull
    public final View contentView;
    @NonNull
    public final View emptyScreen;
    @NonNull
    public final CheckoutPanelView checkoutPanel;
    @Nullable
    private CartViewModel viewModel;
    private long dirtyFlags = -1L;

    public ViewCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: index 0 plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots, numbered 0 to 2 in updateLiveDataRegistration.
        super(bindingComponent, root, 3);
        this.contentView = (View) bindings[1];
        this.emptyScreen = (View) bindings[2];
        this.checkoutPanel = (CheckoutPanelView) bindings[3];
        setRootTag(root);
        // The first pass sees 0x10, which every mask in executeBindings includes, so every view is
        // set once. This includes the empty screen's texts, which only that bit sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            setViewModel((CartViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a change in the empty LiveData (slot 1) sets 0x2. That bit matches only
            // the 0x1a mask, so only the empty screen's visibility is updated.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CartViewModel model = viewModel;
        // With no model, all three LiveData are null and each flag below unboxes to false, which
        // hides the content and the empty screen.
        LiveData<Boolean> hasItems = model != null ? model.getCartViewModel().getHasItems() : null;
        LiveData<Boolean> empty = model != null ? model.getCartViewModel().getEmpty() : null;
        LiveData<Boolean> editMode = model != null ? model.getLoading() : null;
        updateLiveDataRegistration(0, hasItems);
        updateLiveDataRegistration(1, empty);
        updateLiveDataRegistration(2, editMode);
        // 0x19 combines has items (0x1), the view model (0x8) and invalidate all (0x10). A missing
        // or null value hides the content.
        if ((flags & 0x19L) != 0) {
            contentView.setVisibility(safeUnbox(hasItems != null ? hasItems.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0x1aL) != 0) {
            emptyScreen.setVisibility(safeUnbox(empty != null ? empty.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // Runs only on invalidate all, because these strings come from resources and depend on
        // nothing observed.
        if ((flags & 0x10L) != 0) {
            ((EmptyScreen) emptyScreen).setMessageText(emptyScreen.getResources().getString(R.string.empty_screen_message));
            ((EmptyScreen) emptyScreen).setButtonText(emptyScreen.getResources().getString(R.string.empty_screen_action));
        }
        CartSummaryViewModel summary = model != null ? model.getSummaryViewModel() : null;
        // When the summary is null, the panel keeps whatever view model it was given earlier.
        if ((flags & 0x18L) != 0 && summary != null) {
            checkoutPanel.setViewModel(summary);
        }
        // 0x1c combines edit mode (0x4) with the view-model and invalidate-all bits. A null value
        // turns edit mode off.
        if ((flags & 0x1cL) != 0) {
            checkoutPanel.setIsEditMode(safeUnbox(editMode != null ? editMode.getValue() : null));
        }
    }
}

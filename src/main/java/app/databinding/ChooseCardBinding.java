/*
 * Concrete binding for the card chooser layout. The constructor resolves three views, clears the
 * root's binding tag and marks the binding dirty. The view model is stored by setVariable or
 * setViewModel. executeBindings writes no view state and only clears the dirty flags, so no
 * LiveData or observable is registered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arenaflowers.arenaflowers.R;

public class ChooseCardBinding extends ChooseCardBaseBinding {
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
/**
 * Maps each layout id to its slot in the array built by mapBindings; slot 0 is the root layout,
 * which needs no id entry.
 */
private static final android.util.SparseIntArray sViewsWithIds;static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.choose_card_recycler_vew, 1);
    sViewsWithIds.put(R.id.choose_card_button, 2);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

public ChooseCardBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
}
private ChooseCardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
}
@Override
protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
}
// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
@Override
public boolean hasPendingBindings() {
    synchronized(this) {
                return dirtyFlags != 0;
            }
}
@Override
public void invalidateAll() {
    // Sets a single bit so hasPendingBindings reports true until the next executeBindings clears
    // the flags.
    synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
}
/**
 * Returns true only for variable id 10, the viewModel; any other id is left unset and reported as
 * false.
 */
@Override
public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 10 is the id of the viewModel variable
    if (10 == variableId) {
        setViewModel((app.cardselect.CardSelectorViewModel) variable);
    }
    else {
        variableSet = false;
        }
    return variableSet;
}
public void setViewModel(@Nullable app.cardselect.CardSelectorViewModel ViewModel) {
    this.viewModel = ViewModel;
}
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}
}

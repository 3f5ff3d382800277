/*
 * Binds the vase selector layout to SectionViewModel, showing in selectedLabel the vase_selected
 * string filled with the view model's vase name LiveData. setViewModel and changes of that
 * LiveData set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * snapshots the bits, re-registers the LiveData and writes the formatted text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import melnoza.SectionViewModel;

public class VaseSelectorBindingImpl extends VaseSelectorBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the recycler's id is listed, placed in slot 2 of the three-slot array; slots 0 and 1 hold
   * the root LinearLayout and the label.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.arenaflowers.arenaflowers.R.id.recycler, 2);
  }

  private final android.widget.LinearLayout container;
  /**
   * Bit 0x1 marks a vase name LiveData change, 0x4 a new view model and 0x8 a full invalidation.
   * All bits start set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;

  public VaseSelectorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VaseSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.selectedLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 8 goes to setVaseName and id 10 to setViewModel; any other id returns false.
    if (8 == variableId) {
      setVaseName((java.lang.String) variable);
    } else if (10 == variableId) {
      setViewModel((SectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // The vase name variable is accepted but not bound to any view
  public void setVaseName(java.lang.String VaseName) {
  }

  public void setViewModel(SectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelXVaseName((LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelXVaseName(
      LiveData<java.lang.String> ViewModelXVaseName, int fieldId) {
    // Only fieldId 0 sets 0x1 and returns true, which makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock keeps a change that arrives mid-pass for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SectionViewModel viewModel = mViewModel;
    java.lang.String stringFormatVaseSelectedViewModelXVaseNameVaseName = null;

    // Mask 0xd is 0x1, 0x4 and 0x8 together, so the text is recomputed after a LiveData change, a
    // new view model or invalidateAll.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<java.lang.String> viewModelXVaseName = null;
      if (viewModel != null) {
        viewModelXVaseName = viewModel.getVaseName();
      }
      // With a null view model null is registered, dropping any observer left from the previous
      // view model.
      updateLiveDataRegistration(0, viewModelXVaseName);
      java.lang.String viewModelXVaseNameGet = null;
      if (viewModelXVaseName != null) {
        viewModelXVaseNameGet = viewModelXVaseName.getValue();
      }
      // If the view model, the LiveData or its value is null, null becomes the format argument.
      stringFormatVaseSelectedViewModelXVaseNameVaseName = selectedLabel.getResources().getString(com.arenaflowers.arenaflowers.R.string.vase_selected, viewModelXVaseNameGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextBindingAdapter.setText(this.selectedLabel, stringFormatVaseSelectedViewModelXVaseNameVaseName);
    }
  }
}

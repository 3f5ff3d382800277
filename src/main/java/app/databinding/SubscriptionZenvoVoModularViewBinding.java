/*
 * Shows or hides the progress bar of the web checkout view from the loading LiveData of a
 * ZenvoVoViewModel. The LiveData sits in slot 0 with dirty bit 1; bit 2 marks a new view model and
 * bit 4 a full refresh. executeBindings takes and clears the bits under the lock and, when any is
 * set, re-reads loading and applies it to the progress bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.arenaflowers.arenaflowers.R;

import app.zenvovo.ZenvoVoViewModel;

import bindings.ViewBindingAdapters;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.webview.layout.ui.PoqWebViewLayout;

/**
 * Binds the web checkout view's loading indicator.
 */
public class SubscriptionZenvoVoModularViewBinding extends ZenvoVoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The web view layout and error screen have IDs but no binding expression, so they are found
    // by ID at indices 2 and 3.
    sViewsWithIds.put(R.id.web_view_layout, 2);
    sViewsWithIds.put(R.id.web_checkout_error_screen, 3);
  }

  // view binding
  @NonNull
  private final FrameLayout progressContainer;

  // data binding
  private long mDirtyFlags = -1L;

  public SubscriptionZenvoVoModularViewBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Four views are mapped: the root container at 0, the progress bar at 1, then the two views
    // found by ID.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SubscriptionZenvoVoModularViewBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (ErrorScreen) bindings[3]
            , (PoqWebViewLayout) bindings[2]
    );
    this.progressContainer = (FrameLayout) bindings[0];
    this.progressContainer.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the full-refresh bit, inside the 0x7 mask.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
    // Only field id 0 marks bit 1; other ids leave the binding clean.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (10 == variableId) {
      setViewModel((ZenvoVoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ZenvoVoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 2 makes the next pass fetch getLoading from the new view model and move the observer
      // to it.
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ZenvoVoViewModel viewModel = this.viewModel;
    long loadingFlags = dirtyFlags & 0x7L;
    boolean viewModelLoadingBooleanGONEBooleanVISIBLE = false;
    if (loadingFlags != 0L) {
      LiveData<Boolean> loadingData;
      if (viewModel != null) {
        loadingData = viewModel.getLoading();
      } else {
        loadingData = null;
      }
      updateLiveDataRegistration(0, loadingData);
      // A null view model, LiveData or value unboxes to false, so the bar gets false until loading
      // holds true.
      viewModelLoadingBooleanGONEBooleanVISIBLE =
          ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
    }
    if (loadingFlags != 0L) {
      // Example: loading true passes true, while a new view model whose loading is still unset
      // passes false.
      ViewBindingAdapters.setVisibleOrGone(this.progressBar, viewModelLoadingBooleanGONEBooleanVISIBLE);
    }
  }
}

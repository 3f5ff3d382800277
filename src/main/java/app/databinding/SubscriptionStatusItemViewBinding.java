/*
 * Shows the period text from a SubscriptionStatusStateSource view model in a single text view
 * inside a linear layout. One LiveData is observed in slot 0 with dirty bit 1; bit 2 marks a new
 * view model and bit 4 a full refresh. When any of the three is set, executeBindings re-reads the
 * LiveData and sets the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.subscription.presentation.SubscriptionStatusStateSource;

import adapters.TextBindingAdapter;

/**
 * Binds the subscription status item text.
 */
public class SubscriptionStatusItemViewBinding extends TextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // view binding
  @NonNull
  private final LinearLayout textContainer;

  // data binding
  private long mDirtyFlags = -1L;

  public SubscriptionStatusItemViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: the root layout at 0 and the title text at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SubscriptionStatusItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (TextView) bindings[1]
    );
    this.textContainer = (LinearLayout) bindings[0];
    this.textContainer.setTag(null);
    this.titleText.setTag(null);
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
      // 4 is the refresh bit, covered by the 0x7 mask in executeBindings.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  private boolean onChangeText(LiveData<String> text, int fieldId) {
    // Only field id 0, a change of the value itself, marks bit 1 and asks for a rebind.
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
        return onChangeText((LiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (10 == variableId) {
      setViewModel((SubscriptionStatusStateSource) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SubscriptionStatusStateSource viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 2 makes the next pass call getPeriod again on the new view model and move the observer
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
    SubscriptionStatusStateSource viewModel = this.viewModel;
    // Each of the three bits leads to the same single update, so one mask covers them all.
    long periodFlags = dirtyFlags & 0x7L;
    String viewModelPeriod = null;
    if (periodFlags != 0L) {
      LiveData<String> periodData;
      if (viewModel != null) {
        periodData = viewModel.getPeriod();
      } else {
        periodData = null;
      }
      updateLiveDataRegistration(0, periodData);
      if (periodData != null) {
        // With a null view model, LiveData or value, the text is set to null.
        viewModelPeriod = periodData.getValue();
      }
    }
    if (periodFlags != 0L) {
      TextBindingAdapter.setText(this.titleText, viewModelPeriod);
    }
  }
}

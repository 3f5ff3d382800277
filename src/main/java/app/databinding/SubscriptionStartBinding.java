/*
 * Binding for a subscription start layout with no variables and no observed data. It only keeps
 * references to the root layout and one button. The dirty mask lets hasPendingBindings report true
 * after invalidateAll until executeBindings, which only clears the mask, has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.arenaflowers.arenaflowers.R;

public class SubscriptionStartBinding extends ButtonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The button is located by resource id at index 1, while the root comes from its binding tag at
   * index 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.subscription_start_subscription, 1);
  }
  private final ConstraintLayout subscriptionLayout;
  private long mDirtyFlags = -1L;

  public SubscriptionStartBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SubscriptionStartBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, as no LiveData is observed.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
    this.subscriptionLayout = (ConstraintLayout) bindings[0];
    this.subscriptionLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }


  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  /**
   * Nothing is registered, so no change can mark the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

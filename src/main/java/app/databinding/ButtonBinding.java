/*
 * Abstract data-binding base whose constructor only forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

  protected ButtonBinding(Object bindingComponent, View root, int localFieldCount,
      Button loginButton) {
    super(bindingComponent, root, localFieldCount);
  }
}

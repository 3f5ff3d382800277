/*
 * Abstract binding holding a FrameLayout container and an AppCompatTextView label, with a
 * protected MelnoZaViewModel slot for subclasses. The constructor only stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import formpickeritem.MelnoZaViewModel;

public abstract class FramedLabelBindingBase extends ViewDataBinding {

  public final FrameLayout container;
  public final AppCompatTextView label;
  protected MelnoZaViewModel viewModel;

  protected FramedLabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

}

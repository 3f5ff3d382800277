/*
 * Declares the vase selector's binding base: the constructor takes a RecyclerView and a TextView,
 * exposes the label as selectedLabel, and holds a SectionViewModel in mViewModel for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnoza.SectionViewModel;

public abstract class VaseSelectorBinding extends ViewDataBinding {
  public final TextView selectedLabel;

  protected SectionViewModel mViewModel;

  protected VaseSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView selectedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedLabel = selectedLabel;
  }
}

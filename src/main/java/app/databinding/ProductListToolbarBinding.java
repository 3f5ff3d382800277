/*
 * Declares the filter button and the Toolbar and ProductListViewModelApi slots of a product-list
 * toolbar with sort and filter controls. The subclass keeps the sort button itself and fills both
 * slots through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.productlist.ui.ProductListViewModelApi;

public abstract class ProductListToolbarBinding extends ViewDataBinding {
  public final Button filterButton;

  protected Toolbar mToolbar;

  protected ProductListViewModelApi mViewModel;

  protected ProductListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sortButton, Button filterButton, LinearLayout sortFilterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
  }

  public abstract void setToolbar(Toolbar toolbar);

  public abstract void setViewModel(ProductListViewModelApi viewModel);
}

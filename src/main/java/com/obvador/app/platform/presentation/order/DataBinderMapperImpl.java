/*
 * Maps the order screens' layouts to their generated bindings for the data binding library. A
 * static table from each layout's root tag to its layout id lets getLayoutId answer from a tag.
 * getDataBinder creates a binding only when the view's tag and the requested layout id agree.
 * Multi-root layouts get no binding, only the default variable id has a name, and no other mappers
 * are added as dependencies.
 */
package com.obvador.app.platform.presentation.order;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.arenaflowers.arenaflowers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.OrderDetailsBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderSummaryItemBinding;

/**
 * The binder mapper of the order screens' layouts (order details, its lines, the order history's
 * rows): layout id or root tag to the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();

  static {
    LAYOUTS.put("layout/order_details_0", R.layout.order_details);
    LAYOUTS.put("layout/order_item_0", R.layout.order_item);
    LAYOUTS.put("layout/order_summary_item_0", R.layout.order_summary_item);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A view with no tag, a tag missing from the table, or a tag of another layout yields null.
    // Past this check layoutId is one of the three layouts, so the last return is reached only for
    // order_summary_item.
    if (tag == null || !Integer.valueOf(layoutId).equals(LAYOUTS.get(tag))) {
      return null;
    }
    if (layoutId == R.layout.order_details) {
      return new OrderDetailsBinding(component, view);
    }
    if (layoutId == R.layout.order_item) {
      return new OrderItemBinding(component, view);
    }
    return new OrderSummaryItemBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
    // An unknown or null tag maps to 0, which is never a real layout id.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the data binding library's catch-all variable, named _all; any other id has no name
    // here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>();
  }
}

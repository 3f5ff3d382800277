/*
 * Binds the five texts of an order-history row through OrderTextsBinding and forwards a tap on the
 * row to openOrder.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import order.OrderSummaryViewModel;

/**
 * Binding of order_summary_item, a row of the order history: number, date, customer, price and
 * note; a click on the row opens the order.
 */
public class OrderSummaryItemBinding extends OrderTextsBinding<OrderSummaryViewModel> {

  public OrderSummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 5);
    // A tap before a view model is set is ignored.
    root.setOnClickListener(view -> {
      if (viewModel != null) {
        viewModel.openOrder();
      }
    });
  }

  @Override
  protected ObservableField<?>[] fields(@NonNull OrderSummaryViewModel viewModel) {
    // The five views are filled in this order: number, formatted date, customer name, price, note.
    return new ObservableField<?>[] {viewModel.getOrderNumber(), viewModel.getFormattedDate(),
        viewModel.getCustomerName(), viewModel.getPrice(), viewModel.getNote()};
  }
}

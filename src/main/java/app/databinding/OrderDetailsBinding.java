/*
 * Fills the nine order-detail text views through OrderTextsBinding and accepts one extra variable
 * id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.order.OrderDetailsViewModel;

/**
 * Binding of order_details: the order's number, date, status, addresses and prices. Variable 7,
 * the system message handler, is taken and not shown.
 */
public class OrderDetailsBinding extends OrderTextsBinding<OrderDetailsViewModel> {

  public OrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 9);
  }

  @Override
  protected ObservableField<?>[] fields(@NonNull OrderDetailsViewModel viewModel) {
    // The order here is binding_1 to binding_9: number, summary text, status, shipping address,
    // billing address, shipping price, tax, negative price and total price.
    return new ObservableField<?>[] {viewModel.getOrderNumber(), viewModel.getSummaryText(), viewModel.getStatus(),
        viewModel.getShippingAddress(), viewModel.getBillingAddress(), viewModel.getShippingPrice(),
        viewModel.getTaxPrice(), viewModel.getNegativePrice(), viewModel.getTotalPrice()};
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning true for 7 keeps the layout's handler variable from being rejected, without
    // storing it. Every other id goes to the base class.
    return variableId == 7 || super.setVariable(variableId, variable);
  }
}

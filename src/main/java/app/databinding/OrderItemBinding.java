/*
 * Binds the two texts of an order line through OrderTextsBinding and forwards a tap on the row to
 * the view model's onClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.order.OrderItemViewModel;

/**
 * Binding of order_item, a line of an order: title and quantity with price; a click opens the
 * product.
 */
public class OrderItemBinding extends OrderTextsBinding<OrderItemViewModel> {

  public OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    // Taps before a view model is bound do nothing.
    root.setOnClickListener(view -> {
      if (viewModel != null) {
        viewModel.onClick();
      }
    });
  }

  @Override
  protected ObservableField<?>[] fields(@NonNull OrderItemViewModel viewModel) {
    // binding_1 gets the title and binding_2 gets the quantity label.
    return new ObservableField<?>[] {viewModel.getTitle(), viewModel.getQuantityLabel()};
  }
}

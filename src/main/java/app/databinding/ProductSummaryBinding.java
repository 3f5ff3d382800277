/*
 * Abstract data-binding base for a category card that keeps the card layout, two image views and a
 * label as public final fields. Its constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding. The protected viewModel field is left null by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.categories.CategoryItemViewModel;

public abstract class ProductSummaryBinding extends ViewDataBinding {
  protected CategoryItemViewModel viewModel;
  public final ConstraintLayout cardLayout;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final TextView label;

  protected ProductSummaryBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout cardLayout, ImageView firstImage, ImageView secondImage,
      TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.cardLayout = cardLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.label = label;
  }
}

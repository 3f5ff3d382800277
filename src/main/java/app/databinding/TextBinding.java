package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.subscription.presentation.SubscriptionStatusStateSource;

/**
 * Binding for a single text view driven by a subscription status view model.
 */
public abstract class TextBinding extends ViewDataBinding {

  /**
   * The bound {@link TextView}.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Set by subclasses through their setViewModel.
   */
  protected SubscriptionStatusStateSource viewModel;

  /**
   * localFieldCount is the number of LiveData slots the subclass observes.
   */
  protected TextBinding(
      @NonNull Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull TextView titleText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
  }

}

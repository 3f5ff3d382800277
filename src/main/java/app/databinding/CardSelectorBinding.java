package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.cardselector.CardSelectorContract;

/**
 * Binding for the card selector detail view.
 */
public abstract class CardSelectorBinding extends ViewDataBinding {

  /**
   * Text view bound to the selected product.
   */
  @NonNull
  public final TextView productDetailText;

  /**
   * Edit text bound to the card message.
   */
  @NonNull
  public final EditText messageInput;

  /**
   * Image view bound to the card image.
   */
  public final ImageView previewImage;

  /**
   * Set by subclasses through their setViewModel.
   */
  protected CardSelectorContract viewModel;

  /**
   * Receives every view mapped from the layout. localFieldCount is the number of LiveData slots
   * the subclass observes.
   */
  protected CardSelectorBinding(
      @NonNull Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull TextView changeDesignText,
      @NonNull Button confirmButton,
      @NonNull FrameLayout detailImageContainer,
      @NonNull ImageView previewImage,
      @NonNull TextView productDetailText,
      @NonNull TextView cardMessageTitle,
      @NonNull EditText messageInput
  ) {
    super(bindingComponent, root, localFieldCount);
    this.previewImage = previewImage;
    this.productDetailText = productDetailText;
    this.messageInput = messageInput;
  }

}

/*
 * Declares the text, image and container views of a card-selector tile, plus the
 * CardSelectorViewModel slot. ProductLetterboxBindingImpl supplies the views through the
 * constructor and fills them from the model's LiveData values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cardviewmodel.CardSelectorViewModel;

public abstract class ProductLetterboxBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final ImageView imageView;

  public final ConstraintLayout container;

  public final TextView descriptionView;

  /**
   * Set by the subclass's setViewModel and read at the start of every binding pass.
   */
  protected CardSelectorViewModel mViewModel;

  protected ProductLetterboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView priceView, ImageView imageView,
      ConstraintLayout container, TextView descriptionView, ImageView toLetterboxDetailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.imageView = imageView;
    this.container = container;
    this.descriptionView = descriptionView;
  }
}

/*
 * Holds final references to the views of an account-style form: two buttons, five text views and
 * one image. It also keeps a protected SubscriptionDetailsStateSource view model slot for
 * subclasses to assign. The constructor only stores views, so any concrete subclass must supply
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.subscription.presentation.SubscriptionDetailsStateSource;

public abstract class AccountFormBindingBase extends ViewDataBinding {

  public final TextView captionText;
  protected SubscriptionDetailsStateSource viewModel;
  public final Button primaryButton;
  public final TextView subtitleText;
  public final TextView titleText;
  public final TextView messageText;
  public final TextView hintText;
  public final ImageView iconImage;
  public final Button secondaryButton;

  /**
   * Parameters come in a different order from the field declarations: primary button, caption,
   * hint, secondary button, message, subtitle, title, icon. Callers must pass views in this
   * parameter order, because each one is assigned to its field by position here.
   */
  protected AccountFormBindingBase(Object bindingComponent, View root,
                                   int localFieldCount, Button primary_btn_id, TextView captionText, TextView hintText, Button secondary_btn_id,
                                   TextView messageText, TextView subtitleText, TextView titleText, ImageView iconImage) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primary_btn_id;
    this.captionText = captionText;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.secondaryButton = secondary_btn_id;
  }

}

/*
 * Declares the views of a subscription edit layout for data binding. These are four
 * AfEditSubscriptionDropDownView fields for interval, duration, payment and voucher, an icon, four
 * text labels and a save button, all public final and set once by the constructor. The view model
 * is held in a protected EditSubscriptionViewModel field for a subclass to assign and read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.subscriptions.edit.EditSubscriptionViewModel;

import com.obvador.app.client.presentation.account.subscriptions.manager.edit.ui.AfEditSubscriptionDropDownView;
import com.obvador.app.client.presentation.account.subscriptions.manager.edit.vouchers.VoucherView;

public abstract class SubscriptionEditBinding extends ViewDataBinding {
  public final AfEditSubscriptionDropDownView intervalDropDownView;

  public final AfEditSubscriptionDropDownView durationDropDownView;

  public final ImageView iconView;

  public final TextView titleLabel;

  public final TextView footerLabel;

  public final TextView priceLabel;

  public final TextView noteLabel;

  public final AfEditSubscriptionDropDownView paymentDropDownView;

  public final Button saveButton;

  public final AfEditSubscriptionDropDownView voucherDropDownView;

  protected EditSubscriptionViewModel mViewModel;

  /**
   * Takes fifteen views in a fixed order that a subclass must match when it passes its mapped
   * views, and stores ten of them in the fields above.
   */
  protected SubscriptionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerActionsDropDownDuration,
      AfEditSubscriptionDropDownView intervalDropDownView,
      AfEditSubscriptionDropDownView durationDropDownView, TextView footerActionsDropDownInterval,
      TextView footerActionsDropDownPayment, ImageView iconView, TextView titleLabel,
      TextView footerActionsDropDownVoucher, TextView footerLabel, TextView priceLabel,
      TextView noteLabel, AfEditSubscriptionDropDownView paymentDropDownView, Button saveButton,
      AfEditSubscriptionDropDownView voucherDropDownView, VoucherView voucherView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalDropDownView = intervalDropDownView;
    this.durationDropDownView = durationDropDownView;
    this.iconView = iconView;
    this.titleLabel = titleLabel;
    this.footerLabel = footerLabel;
    this.priceLabel = priceLabel;
    this.noteLabel = noteLabel;
    this.paymentDropDownView = paymentDropDownView;
    this.saveButton = saveButton;
    this.voucherDropDownView = voucherDropDownView;
  }
}

/*
 * Holds the public view references and the protected view-model slot for a text-input form with
 * content and loading groups, a title, an image, a progress bar, a submit button and an input
 * layout. A subclass passes the views in once through the constructor and then drives them from
 * the view model on each binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout;

import app.voucher.SubscriptionVoucherViewModel;

public abstract class AccountInputFormBinding extends ViewDataBinding {
  public final Group contentGroup;

  public final TextView titleView;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final Group loadingGroup;

  public final Button submitButton;

  public final PoqInputFormTextInputLayout inputLayout;

  /**
   * Written by the subclass's setViewModel and read on every binding pass, every click and every
   * text change.
   */
  protected SubscriptionVoucherViewModel mViewModel;

  protected AccountInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, TextView titleView, ImageView imageView, ProgressBar progressBar,
      View divider, Group loadingGroup, Button submitButton,
      PoqInputFormTextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.titleView = titleView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.loadingGroup = loadingGroup;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
  }
}

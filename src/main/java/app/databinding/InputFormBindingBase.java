/*
 * Abstract binding exposing a CardView and a PoqInputFormTextInputLayout, with protected
 * VoucherState and Boolean enabled slots for subclasses to set. The constructor stores the card
 * and the input layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout;
import cart.voucher.VoucherState;

public abstract class InputFormBindingBase extends ViewDataBinding {

  protected VoucherState viewModel;

  /**
   * Boxed, so it can stay null until a value is set.
   */
  protected Boolean enabled;

  public final CardView cardView;

  public final PoqInputFormTextInputLayout inputLayout;

  protected InputFormBindingBase(Object bindingComponent, View root,
                                 int localFieldCount, CardView cardView, Button btn, PoqInputFormTextInputLayout inputLayout) {
    super(bindingComponent, root, localFieldCount);
    this.cardView=cardView;
    this.inputLayout=inputLayout;

  }
}

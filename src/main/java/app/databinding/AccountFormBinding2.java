/*
 * Abstract data-binding base for an account form: it keeps typed references to the email input,
 * terms switch and retype-password view, and forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout;
import com.obvador.platform.view.account.inputform.retypepassword.ui.PoqRetypePasswordInputFormView;

public abstract class AccountFormBinding2 extends ViewDataBinding {
  /**
   * Not set by this constructor, so it stays null until a subclass assigns it.
   */
  protected ProfileViewModel viewModel;
  public final EmailTextInputLayout emailInput;
  public final SwitchMaterial termsSwitch;
  public final PoqRetypePasswordInputFormView passwordInput;

  protected AccountFormBinding2(Object bindingComponent, View root, int localFieldCount,
      Button loginButton, EmailTextInputLayout emailInput, SwitchMaterial termsSwitch,
      LinearLayout skipSeparator, TextView skipText,
      PoqRetypePasswordInputFormView passwordInput) {
    super(bindingComponent, root, localFieldCount);
    this.emailInput = emailInput;
    this.termsSwitch = termsSwitch;
    this.passwordInput = passwordInput;
  }
}

/*
 * Abstract data-binding base for an account form that exposes the email and password input layouts
 * as public final fields and keeps a LoginViewModel for a concrete binding to read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AccountFormBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout emailInput;
@NonNull
public final com.obvador.app.client.presentation.account.inputform.password.AfPasswordTextInputLayout passwordInput;
protected login.LoginViewModel viewModel;
/**
 * Receives the views resolved by a concrete binding subclass; _localFieldCount goes to
 * ViewDataBinding as the number of observable slots that subclass will register.
 */
protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout emailInput
    , android.widget.Button loginButton
    , android.widget.Button loginForgotPassword
    , com.obvador.app.client.presentation.account.inputform.password.AfPasswordTextInputLayout passwordInput
    , android.widget.Button registrationButton
) {
  super(_bindingComponent, _root, _localFieldCount);
  this.emailInput = emailInput;
  this.passwordInput = passwordInput;
}
}

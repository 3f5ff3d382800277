/*
 * Runs the login form: data binding exposes the login view model to the layout. The login button
 * passes the validated form fields to login2, and the register button opens registration for a
 * result. A successful login or registration finishes with RESULT_OK, and a login error shows its
 * message in a snackbar.
 */
package com.obvador.app.platform.presentation.account.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR
import com.arenaflowers.arenaflowers.R
import login.LoginViewModelImpl
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import snackbar.CustomSnackBar
import ui.validation.validateViews

/**
 * The login screen (af_login_view over the login view model): the form's fields are checked,
 * then the login is sent; a signed-in user goes back with RESULT_OK, a refused login shows why.
 * Register opens the register form, after which the new user goes back the same way.
 */
class LoginActivity : AppCompatActivity() {

    private val loginViewModel: LoginViewModelImpl by viewModel()

    /** The register form: a registered user is signed in, so the login form goes back with them. */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or failed registration leaves the login screen open.
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.af_login_view)
        // The lifecycle owner lets LiveData used in the layout's bindings update the views.
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, loginViewModel)
        binding.root.findViewById<View>(R.id.login).setOnClickListener {
            // Validation runs on every click, and its result is handed to login2.
            loginViewModel.login2((binding.root as ViewGroup).validateViews())
        }
        binding.root.findViewById<View>(R.id.register).setOnClickListener { register.launch(RegisterActivity.createIntent(this)) }
        // Any navigation value means success, and the screen returns RESULT_OK.
        loginViewModel.navigateToNext().observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        loginViewModel.error().observe(this) {
            // A null message falls back to the generic error string.
            get<CustomSnackBar>().show(binding.root, it.message ?: getString(R.string.error_message))
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}

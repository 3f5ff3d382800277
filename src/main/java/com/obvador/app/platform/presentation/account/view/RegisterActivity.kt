/*
 * Runs the account creation form over the profile view model. The create button submits the
 * validated fields. A navigation event finishes with RESULT_OK, which the login screen passes on,
 * and failures show a snackbar.
 */
package com.obvador.app.platform.presentation.account.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR
import app.profile.viewmodel.ProfileViewModelImpl
import com.arenaflowers.arenaflowers.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.Failure
import snackbar.CustomSnackBar
import ui.validation.validateViews

/**
 * The register screen (af_register_view over the profile view model): the form's fields are
 * checked, then the account is created; the new, signed-in user goes back with RESULT_OK, a refused
 * registration shows why.
 */
class RegisterActivity : AppCompatActivity() {

    private val profileViewModel: ProfileViewModelImpl by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.af_register_view)
        // Needed so the layout's LiveData bindings follow this activity.
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, profileViewModel)
        binding.root.findViewById<View>(R.id.create_account_button).setOnClickListener {
            // The validated fields are passed even if validation failed, and the view model
            // handles that.
            profileViewModel.submitFields((binding.root as ViewGroup).validateViews())
        }
        // The payload is ignored; any navigation event finishes the screen.
        profileViewModel.navigation.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        profileViewModel.subscriptions.observe(this) {
            // Only a ServerMessage failure shows its own text; every other failure shows the
            // generic error string.
            get<CustomSnackBar>().show(binding.root, (it as? Failure.ServerMessage)?.message ?: getString(R.string.error_message))
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RegisterActivity::class.java)
    }
}

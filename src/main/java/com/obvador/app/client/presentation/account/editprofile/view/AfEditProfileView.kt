/*
 * Drives an edit-profile screen around a shared EditProfileViewModel, with all setup deferred to
 * onViewReady. It binds the view model into a lazily resolved layout, wires the save button and
 * the error-screen retry, and observes error and close events. An error shows a full error screen
 * while no profile has loaded, and otherwise a snackbar with a mapped message. Saving validates
 * the layout's views and passes the results to the view model.
 */
package com.obvador.app.client.presentation.account.editprofile.view

import app.BR
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.arenaflowers.arenaflowers.R
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.account.editprofile.ui.EditProfileView
import result.Failure
import livedata.observe as observeEvent
import viewmodels.viewModel as lazyViewModel
import mapper.ErrorMapper
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import scopes.dynamicViewScopeName
import snackbar.CustomSnackBar
import ui.validation.validateViews
import editprofile.EditProfileViewModel
import extensions.bindVariable
import util.ContextHelper.findActivity
import app.analytics2.asLifecycleOwner as findLifecycleOwner

class AfEditProfileView(context: Context, attrs: AttributeSet?) : EditProfileView(context, attrs) {

    /**
     * Resolved on first access through BindingProvider, so nothing is looked up until a setup step
     * in onViewReady first reads it.
     */
    private val binding: ViewDataBinding by lazy(BindingProvider(this))

    private val editProfileViewModel: EditProfileViewModel by this.context.lazyViewModel<EditProfileViewModel>()

    private val customSnackBar: CustomSnackBar by inject()

    /**
     * Looked up under the dynamic view scope's name; it turns a Failure into the text shown in the
     * error snackbar.
     */
    private val errorToErrorStringMapperFactory:
            ErrorMapper<String, Failure> by inject(named(dynamicViewScopeName()))

    /**
     * Nullable because the layout may have no error_screen view; every use is null-safe, so a
     * missing view just means no full-screen error.
     */
    private val errorScreen: ErrorScreen? by lazy {
        binding.root.findViewById<ErrorScreen>(R.id.error_screen)
    }

    private fun setUpBinding() {
        binding.apply {
            // binding variable id 10 holds the view model
            bindVariable(BR.viewModel, editProfileViewModel)
            executePendingBindings()
            lifecycleOwner = context.findLifecycleOwner()
        }
    }

    private fun setUpErrorScreen() {
        // Retry reloads the profile and hides the error screen again.
        errorScreen?.setButtonAction {
            editProfileViewModel.loadProfile()
            errorScreen?.visibility = GONE
        }
    }

    private fun observeErrors() {
        editProfileViewModel.errorEvent.observeEvent(context) { error ->
            if (editProfileViewModel.profile.value == null) {
                errorScreen?.visibility = VISIBLE
            } else {
                customSnackBar.show(
                    parentLayout = binding.root,
                    text = errorToErrorStringMapperFactory.map(error)
                )
            }
        }
    }

    private fun observeSaveResult() {
        // The event's payload is ignored; it only triggers the success snackbar, whose text is
        // read through the hosting activity.
        editProfileViewModel.closeEvent.observeEvent(context) {
            customSnackBar.show(
                parentLayout = binding.root,
                text = findActivity(context).getString(
                    R.string.edit_profile_success_message
                )
            )
        }
    }

    private fun setUpSaveButton() {
        binding.root.findViewById<View>(R.id.save_profile_button)
            .setOnClickListener {
                submitProfile()
            }
    }

    /**
     * Validation results from every view under the root go to the view model in a single call.
     */
    private fun submitProfile() {
        editProfileViewModel.submitFieldResult(
            fieldResultInput = (binding.root as ViewGroup).validateViews()
        )
    }

    /**
     * The binding is set up first so the later lookups and observers work on the resolved layout.
     * The profile load is skipped while the view model reports work in progress, which avoids
     * starting a second request.
     */
    override fun onViewReady() {
        setUpBinding()
        setUpSaveButton()
        setUpErrorScreen()

        observeErrors()
        observeSaveResult()

        if (!editProfileViewModel.isInProgress()) {
            editProfileViewModel.loadProfile()
        }
    }
}

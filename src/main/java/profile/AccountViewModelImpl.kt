/*
 * Drives the account details screen. onCreate shows loading and fetches the details, while submit
 * validates the form, shows loading and sends an update request. Each result either goes through
 * showAccountDetails, which copies the details into the shared form view model and the local
 * observable fields, or through showError with its message. A successful update also tracks the
 * change, updates the tracked user id and finishes the screen with RESULT_OK. Subscriptions are
 * registered through addDisposable.
 */
package profile

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.main.ProfileIds
import base.ContentStateViewModel
import base.addDisposable
import usertracking.UserTracker
import accounttracking.MyAccountTracker
import preferences.PreferencesHelper
import navigation.Navigator
import accountusecase.UpdateAndSaveAccountDetailsUseCase
import app.model.ErrorResult
import accountform.BaseFormAccountViewModel
import accountmodel.AccountDetails
import text.format.LegacyTextFormatter
import accountrepository.AccountRepository
import javax.inject.Inject

open class AccountViewModelImpl @Inject constructor(
        private val updateAndSaveAccountDetailsUseCase: UpdateAndSaveAccountDetailsUseCase,
        private val accountRepository: AccountRepository,
        private val baseFormAccountViewModel: BaseFormAccountViewModel,
        private val validator: AccountValidator,
        private val mapper: AccountMapper,
        private val navigator: Navigator,
        private val phoneFormatter: LegacyTextFormatter,
        private val myAccountTracker: MyAccountTracker,
        private val userTracker : UserTracker,
        private val preferencesHelper: PreferencesHelper)
    : ContentStateViewModel<AccountDetails>(), AccountViewModel {

    override val fieldsVisible = ObservableBoolean()
    override val nameField = ObservableField<String>()
    override val firstNameError = ObservableInt()
    override val surnameError = ObservableInt()
    override val surnameField = ObservableField<String>()
    override val phoneError = ObservableInt()
    override val emailError = ObservableInt()
    override val loadingVisible2 = ObservableBoolean()
    /**
     * The title starts at the default and is switched to Mr or default once details are shown.
     */
    override val titleResId = ObservableInt(ProfileIds.TITLE_DEFAULT)

    /**
     * It calls showData first and then fills the fields. Name and surname are shown only when both
     * are non-empty. For example, an empty surname hides both fields and leaves their previous
     * text unchanged.
     */
    open fun showAccountDetails(contentValue: AccountDetails) {
        super.showData(contentValue)
        titleResId.set(if (contentValue.isMr) ProfileIds.TITLE_MR else ProfileIds.TITLE_DEFAULT)
        baseViewModel.firstName.set(contentValue.firstName)
        baseViewModel.lastName.set(contentValue.lastName)
        // The phone number is stored already formatted, not as the raw value.
        baseViewModel.phoneNumber.set(phoneFormatter.format(contentValue.phoneNumber))
        baseViewModel.email.set(contentValue.emailAddress)
        if (contentValue.surname.isNotEmpty() && contentValue.name.isNotEmpty()) {
            fieldsVisible.set(true)
            surnameField.set(contentValue.surname)
            nameField.set(contentValue.name)
        } else {
            fieldsVisible.set(false)
        }
    }

    override val baseViewModel: BaseFormAccountViewModel
        get() = baseFormAccountViewModel

    /**
     * Loading is shown before subscribing, so that state holds until onAccountLoaded replaces it
     * with data or an error.
     */
    override fun onCreate() {
        showLoading()
        accountRepository.fetchAccountDetails()
            .subscribe{ result ->
                onAccountLoaded(result)
            }.addDisposable(this)
    }

    private fun onAccountLoaded(result: ErrorResult<AccountDetails>) {
        if (result.isSuccess) {
            showAccountDetails(result.data)
        } else {
            showError(result.message)
        }
    }

    /**
     * Both the tracker and the user tracker read newPoqUserId at this moment. The screen finishes
     * only after the details are shown and tracked.
     */
    private fun onProfileUpdated(result: ErrorResult<AccountDetails>) {
        if (result.isSuccess) {
            showAccountDetails(result.data)
            myAccountTracker.trackProfileUpdated(preferencesHelper.newPoqUserId)
            userTracker.updateUserId(preferencesHelper.newPoqUserId)
            navigator.finishWithResult(Activity.RESULT_OK)
        } else {
            showError(result.message)
        }
    }

    override fun submit() {
        // loadingVisible2 stays false while a submit proceeds and becomes true only after a failed
        // validation. The validator receives this view model itself.
        loadingVisible2.set(false)
        if (!validator.validate(this)) {
            loadingVisible2.set(true)
            return
        }

        // Loading state is set, then showLoading is called before the request starts.
        state.set(ProfileIds.STATE_LOADING);
        showLoading()

        // The email comes from the currently loaded content data; when no data is loaded, an empty
        // string is sent.
        val request = mapper.getUpdateProfileRequest(this, data.get()?.email ?: "")
        updateAndSaveAccountDetailsUseCase.execute(request)
            .subscribe{ onProfileUpdated(it) }
            .addDisposable(this)
    }
}

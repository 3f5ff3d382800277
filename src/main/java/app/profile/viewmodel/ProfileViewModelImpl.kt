/*
 * Registers a user from the form fields held in this view model: submitFields starts a
 * registration only for a successful validation result, and handleSubscription ends loading, then
 * emits a failure or navigates and tracks the new user.
 */
package app.profile.viewmodel

import accounttracking.AccountTracker
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import livedata.SingleLiveEvent
import mapper.ErrorMapper
import registration.Register
import result.Failure
import result.Result
import result.Result.Error
import result.Result.Success
import io.reactivex.rxkotlin.addTo
import app.session.UserSession
import usermodel.CredentialsModel
import usermodel.ProfileModel
import ui.validation.Validatable

class ProfileViewModelImpl(
        private val viewModelToProfileMapper: ErrorMapper<ProfileModel, ProfileViewModel>,
        private val viewModelToCredentialsMapper: ErrorMapper<CredentialsModel, ProfileViewModel>,
        private val register: Register,
        private val accountTracker: AccountTracker
) : BaseViewModel(), ProfileViewModel {

    override val navigation = MutableLiveData<Unit>()
    override val termsChecked = MutableLiveData<Boolean>()
    /**
     * Starts at false so a bound spinner is hidden before any submit.
     */
    override val loading = MutableLiveData<Boolean>(false)
    override val subscriptions = SingleLiveEvent<Failure>()
    override val firstName = MutableLiveData<String>()
    override val email = MutableLiveData<String>()
    override val lastName = MutableLiveData<String>()
    override val password = MutableLiveData<String>()
    override val pending = MutableLiveData<Any>()

    private fun handleSubscription(result: Result<UserSession, Failure>) {
        // Cleared before branching, so it ends for both outcomes.
        loading.value = false
        when (result) {
            is Error -> subscriptions.value = result.value
            is Success -> {
                navigation.value = Unit
                // An unset terms flag is tracked as false.
                accountTracker.trackSubscription(result.value.userId, termsChecked.value ?: false)
            }
        }
    }

    override fun submitFields(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        // Any non-success validation result is ignored: no loading and no request.
        when (fieldResultInput) {
            is Success -> {
                loading.value = true
                register(
                        viewModelToCredentialsMapper.map(this),
                        viewModelToProfileMapper.map(this)
                ).subscribe { handleSubscription(it) }
                        .addTo(compositeDisposable)
            }
            else -> Unit
        }
    }
}

/*
 * Runs a login only when field validation succeeded: it sets loading, maps itself to credentials,
 * and subscribes to the login use case. The handler clears loading, then either fires the
 * navigation event and tracks the session's user id, or emits the login error. Each subscription
 * is added to the inherited disposables.
 */
package login

import androidx.lifecycle.MutableLiveData
import app.session.UserSession
import mapper.ErrorMapper
import livedata.SingleLiveEvent
import accounttracking.AccountTracker
import io.reactivex.rxkotlin.addTo
import accountusecase.LoginUseCase
import ui.validation.Validatable
import base.BaseViewModel
import accountmodel.LoginCredentials
import accountmodel.LoginError
import result.Result

class LoginViewModelImpl(
    private val viewModelToCredentialsMapper: ErrorMapper<LoginCredentials, LoginViewModel>,
    private val login: LoginUseCase,
    private val accountTracker: AccountTracker
) : BaseViewModel(), LoginViewModel {

    private val email = MutableLiveData<String>()
    private val password = MutableLiveData<String>()
    private val isLoading = MutableLiveData(false)
    private val navigateToNext = SingleLiveEvent<Unit>()
    private val error = SingleLiveEvent<LoginError>()
    private val loginResult = MutableLiveData<Any>()

    override fun navigateToNext() = navigateToNext

    override fun isLoading() = isLoading

    override fun error() = error

    override fun email() = email

    override fun password() = password

    override fun loginResult() = loginResult

    private fun handleSubscription(
        result: Result<UserSession, LoginError>
    ) {
        // Loading is reset before branching, so success and error both end it.
        isLoading.value = false
        when (result) {
            is Result.Success -> {
                navigateToNext.value = Unit
                accountTracker.track(result.value.userId)
            }
            is Result.Error -> {
                error.value = result.value
            }
        }
    }

    /**
     * Any input other than Success, such as a failed validation, does nothing: loading stays
     * unchanged and no login runs.
     */
    override fun login2(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        when (fieldResultInput) {
            is Result.Success -> {
                isLoading.value = true
                val subscription = login
                    .execute(
                        viewModelToCredentialsMapper.map(this)
                    )
                    .subscribe {
                        handleSubscription(it)
                    }

                subscription.addTo(disposables)
            }
            else -> Unit
        }
    }

}

package app.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import result.Failure
import result.Result
import ui.validation.Validatable

/**
 * Contract for the registration form. The mutable fields are two-way bound inputs, and the
 * LiveData fields are outputs the screen observes.
 */
interface ProfileViewModel {

    /**
     * triggers navigation
     */
    val navigation: LiveData<Unit>

    /**
     * Flag passed to the account tracker after a successful registration
     */
    val termsChecked: MutableLiveData<Boolean>

    /**
     * Registers with the entered data when the field validation result is a success
     */
    fun submitFields(fieldResultInput: Result<Unit, List<Validatable<*>>>)

    /**
     * Whether registration is currently loading
     */
    val loading: LiveData<Boolean>

    /**
     * Failure registration results
     */
    val subscriptions: LiveData<Failure>

    /**
     * Entered display name
     */
    val firstName: MutableLiveData<String>

    /**
     * Entered phone
     */
    val lastName: MutableLiveData<String>

    /**
     * Password error
     */
    val password: MutableLiveData<String>

    /**
     * Entered email
     */
    val email: MutableLiveData<String>

    /**
     * Untyped holder. Any value may be posted here, and nothing in this interface gives it a type
     * or a meaning.
     */
    val pending: MutableLiveData<Any>

}

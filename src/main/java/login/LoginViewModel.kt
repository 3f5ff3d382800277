/*
 * Declares the login screen's contract: two-way email and password fields, a login action that
 * takes the field validation result, and loading, error and navigation streams.
 */
package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.validation.Validatable
import accountmodel.LoginError
import result.Result

interface LoginViewModel {

    fun email(): MutableLiveData<String>
    fun password(): MutableLiveData<String>
    fun loginResult(): MutableLiveData<Any>

    //Actions
    fun login2(fieldResultInput: Result<Unit, List<Validatable<*>>>)

    //Events
    fun isLoading(): LiveData<Boolean>

    fun error(): LiveData<LoginError>

    fun navigateToNext(): LiveData<Unit>

}

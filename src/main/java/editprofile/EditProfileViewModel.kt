/*
 * Contract for the profile edit screen: mutable form fields the view can write, the loaded profile
 * they are compared against, and outputs for submit state, loading, closing and errors.
 * loadProfile fills the fields and submitFieldResult saves them.
 */
package editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import profile.Profile
import result.Failure
import result.Result
import ui.validation.Validatable

interface EditProfileViewModel {
    val firstName: MutableLiveData<String>
    val lastName: MutableLiveData<String>
    val marketingConsent: MutableLiveData<Boolean?>
    val email: MutableLiveData<String>
    val phoneNumber: MutableLiveData<String>
    val profile: LiveData<Profile>

    fun isInProgress(): Boolean
    val submitEnabled: LiveData<Boolean>

    val navigation: MutableLiveData<Any>
    val loading: LiveData<Boolean>

    val closeEvent: LiveData<Unit>

    val errorEvent: LiveData<Failure>

    fun loadProfile()

    fun submitFieldResult(fieldResultInput: Result<Unit, List<Validatable<*>>>)
}

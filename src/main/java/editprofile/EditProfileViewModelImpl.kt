/*
 * Loads the user's profile into editable LiveData fields and saves the edited fields back,
 * exposing loading, error and close signals to the view. loadProfile fetches through getProfile
 * and, on success, copies the profile into each field. submitFieldResult turns this view model
 * into an update through the injected mapper and sends it with updateProfile. submitEnabled is the
 * dirty flag built by the injected DirtyStateSource over these same fields.
 */
package editprofile

import accounttracking.AccountTracker
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import livedata.SingleLiveEvent
import mapper.ErrorMapper
import profile.Profile
import profileusecase.GetProfile
import profileusecase.UpdateProfile
import result.Failure
import result.Result
import ui.validation.Validatable
import user.GetUser

internal class EditProfileViewModelImpl(
    private val getProfile: GetProfile,
    private val updateProfile: UpdateProfile,
    private val viewModelToProfileMapper: ErrorMapper<Profile, EditProfileViewModel>,
    profileChangesHandler: DirtyStateSource,
    private val accountTracker: AccountTracker,
    private val getUser: GetUser,
) : BaseViewModel(), EditProfileViewModel {

    override val loading = MutableLiveData(false)

    override val profile = MutableLiveData<Profile>()

    override val firstName = MutableLiveData<String>()

    override val lastName = MutableLiveData<String>()

    override val marketingConsent = MutableLiveData<Boolean?>()

    override val email = MutableLiveData<String>()

    override val phoneNumber = MutableLiveData<String>()

    /**
     * Must stay below the field declarations. Kotlin initializes properties in order, and
     * combineDirtyState reads firstName, lastName, marketingConsent and profile from this; those
     * would still be null if they were declared later.
     */
    override val submitEnabled = profileChangesHandler.combineDirtyState(this)

    override val closeEvent = SingleLiveEvent<Unit>()
    override val errorEvent = SingleLiveEvent<Failure>()

    override val navigation = MutableLiveData<Any>()

    private var inProgress = false
    override fun isInProgress(): Boolean {
        return inProgress
    }

    override fun submitFieldResult(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        // A failed validation result is dropped with no call and no loading change; only success
        // starts the update.
        if (fieldResultInput is Result.Success) {
            loading.value = true
            updateProfile.update(viewModelToProfileMapper.map(this))
                .subscribe { onProfileUpdated(it) }
                .addTo(compositeDisposable())
        }
    }

    override fun loadProfile() {
        // inProgress is cleared only by onProfileFailure, so a successful load leaves it true.
        setInProgress(true)
        loading.value = true
        getProfile.get()
            .subscribe { onProfileLoaded(it) }
            .addTo(compositeDisposable())
    }

    private fun onProfileLoaded(result: Result<Profile, Failure>) {
        when (result) {
            is Result.Success -> populateProfile(result.value)
            is Result.Error -> onProfileFailure(result)
        }
        loading.value = false
    }

    private fun onProfileFailure(failure: Result.Error<Failure>) {
        setInProgress(false)
        errorEvent.value = failure.value
    }

    private fun populateProfile(profile: Profile) {
        // profile is set before the fields, so the dirty flag compares against the new profile. It
        // may read true while fields are still being copied, and it settles to false once
        // marketingConsent is written.
        this.profile.value = profile
        firstName.value = profile.firstName
        lastName.value = profile.lastName
        marketingConsent.value = profile.marketingConsent
        email.value = profile.email
        phoneNumber.value = profile.phone
    }

    private fun onProfileUpdated(result: Result<Unit, Failure>) {
        when (result) {
            is Result.Error -> errorEvent.value = result.value
            is Result.Success -> {
                closeEvent.value = Unit
                accountTracker.trackProfileUpdate(
                    userId = getUser.get().userId,
                    marketingConsent = marketingConsent.value ?: false
                )
            }
        }
        loading.value = false
    }

    fun setInProgress(inProgress: Boolean) {
        this.inProgress = inProgress
    }
}

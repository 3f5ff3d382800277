/*
 * Derives one "has unsaved edits" flag for the profile form by comparing the editable first name,
 * last name and marketing consent with the last loaded profile. combineDirtyState builds a
 * MediatorLiveData that listens to those three fields and to the profile itself. Any emission from
 * any of them leads to a full recomputation through hasUnsavedChanges, so the result never depends
 * on which source fired.
 */
package editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import livedata.setIfChanged
import profile.Profile

class EditProfileDirtyStateSource : DirtyStateSource {

    override fun combineDirtyState(
        editProfileViewModel: EditProfileViewModel
    ): LiveData<Boolean> {
        // As with any MediatorLiveData, the source callbacks run only while the returned LiveData
        // has an active observer, so the flag is recomputed only while something observes it.
        val mediatorLiveData = MediatorLiveData<Boolean>()
        mediatorLiveData.run {
            addSource(editProfileViewModel.firstName) {
                onFirstNameChanged(mediatorLiveData, this@EditProfileDirtyStateSource, editProfileViewModel, it)
            }
            addSource(editProfileViewModel.lastName) {
                onLastNameChanged(mediatorLiveData, this@EditProfileDirtyStateSource, editProfileViewModel, it)
            }
            addSource(editProfileViewModel.marketingConsent) {
                onMarketingConsentChanged(mediatorLiveData, this@EditProfileDirtyStateSource, editProfileViewModel, it)
            }
            addSource(editProfileViewModel.profile) {
                onProfileChanged(mediatorLiveData, this@EditProfileDirtyStateSource, editProfileViewModel, it)
            }
        }
        return mediatorLiveData
    }

    private fun onFirstNameChanged(
        mediatorLiveData: MediatorLiveData<Boolean>,
        dirtyStateSource: EditProfileDirtyStateSource,
        editProfileViewModel: EditProfileViewModel,
        s: String
    ) {
        mediatorLiveData.setIfChanged(dirtyStateSource.hasUnsavedChanges(editProfileViewModel))
    }

    private fun onLastNameChanged(
        mediatorLiveData: MediatorLiveData<Boolean>,
        dirtyStateSource: EditProfileDirtyStateSource,
        editProfileViewModel: EditProfileViewModel,
        s: String
    ) {
        mediatorLiveData.setIfChanged(dirtyStateSource.hasUnsavedChanges(editProfileViewModel))
    }

    private fun onMarketingConsentChanged(
        mediatorLiveData: MediatorLiveData<Boolean>,
        dirtyStateSource: EditProfileDirtyStateSource,
        editProfileViewModel: EditProfileViewModel,
        b: Boolean?
    ) {
        mediatorLiveData.setIfChanged(dirtyStateSource.hasUnsavedChanges(editProfileViewModel))
    }

    private fun onProfileChanged(
        mediatorLiveData: MediatorLiveData<Boolean>,
        dirtyStateSource: EditProfileDirtyStateSource,
        editProfileViewModel: EditProfileViewModel,
        profile: Profile
    ) {
        mediatorLiveData.setIfChanged(dirtyStateSource.hasUnsavedChanges(editProfileViewModel))
    }

    private fun hasUnsavedChanges(
        viewModel: EditProfileViewModel
    ): Boolean {
        // With a loaded profile of Ann, Lee and true, and fields Ann, Lee and false, only the
        // consent check differs, so the result is true. Before any profile arrives,
        // profile.value?.x is null, so a field counts as changed exactly when it already holds a
        // non-null value.
        val isFirstNameChanged = viewModel.firstName.value != viewModel.profile.value?.firstName
        val isLastNameChanged = viewModel.lastName.value != viewModel.profile.value?.lastName
        val isMarketingConsentChanged = viewModel.marketingConsent.value != viewModel.profile.value?.marketingConsent
        return isFirstNameChanged || isLastNameChanged || isMarketingConsentChanged
    }
}

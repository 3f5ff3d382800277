package editprofile

import androidx.lifecycle.LiveData

/**
 * Source of the save-enabled flag for the edit profile form.
 */
interface DirtyStateSource {

    /**
     * Combines and observes the dirty state between source LiveData
     * objects from [EditProfileViewModel].
     *
     * @return the combined dirty state LiveData.
     */
    fun combineDirtyState(editProfileViewModel: EditProfileViewModel): LiveData<Boolean>
}

/*
 * Builds the Profile to save from the edit form's current field values.
 */
package editprofile

import mapper.ErrorMapper
import profile.Profile

/** The profile the edit form holds, to be saved. */
class EditProfileViewModelToProfileMapper : ErrorMapper<Profile, EditProfileViewModel> {
    /**
     * Each field's value is read at this moment. The arguments are positional, so their order must
     * match Profile's constructor.
     */
    override fun map(origin: EditProfileViewModel) = Profile(
        origin.firstName.value, origin.lastName.value, origin.marketingConsent.value, origin.email.value, origin.phoneNumber.value,
    )
}

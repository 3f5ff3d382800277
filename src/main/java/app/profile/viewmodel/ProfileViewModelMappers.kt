/*
 * Maps the register form's ProfileViewModel into the credentials and profile models, reading each
 * field's current LiveData value and turning a missing value into an empty string.
 */
package app.profile.viewmodel

import mapper.ErrorMapper
import usermodel.CredentialsModel
import usermodel.ProfileModel

/** The credentials the register form holds (empty where a field is). */
class ProfileViewModelToCredentialsMapper : ErrorMapper<CredentialsModel, ProfileViewModel> {
    override fun map(origin: ProfileViewModel) = CredentialsModel(origin.email.value.orEmpty(), origin.password.value.orEmpty())
}

/** The profile the register form holds; marketing is agreed to when the switch is on. */
class ProfileViewModelToProfileMapper : ErrorMapper<ProfileModel, ProfileViewModel> {
    /**
     * An unset termsChecked counts as false, so the profile never carries a null consent flag.
     */
    override fun map(origin: ProfileViewModel) = ProfileModel(
        origin.firstName.value.orEmpty(), origin.lastName.value.orEmpty(), origin.email.value.orEmpty(), origin.termsChecked.value ?: false,
    )
}

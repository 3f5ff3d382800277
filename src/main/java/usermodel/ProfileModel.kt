package usermodel

/** The profile a new account is registered with; [promotion]: the user agreed to marketing. */
data class ProfileModel(val firstName: String, val lastName: String, val email: String, val promotion: Boolean)

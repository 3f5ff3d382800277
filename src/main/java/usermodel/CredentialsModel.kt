package usermodel

/** The credentials a new account is registered with. */
data class CredentialsModel(val email: String, val password: String)

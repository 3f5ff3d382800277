package accountmodel

/**
 * What the user typed into the login form.
 */
data class LoginCredentials(val email: String, val password: String)

package state

/**
 * What the login form holds: the entered email and password, and the login's result, if any.
 */
data class LoginFormState(
    val email: String,
    val password: String,
    val loginResult: Any?
)

package accountmodel

/**
 * Why a login failed, with the message to show the user (null when there is none).
 */
data class LoginError(val message: String?)

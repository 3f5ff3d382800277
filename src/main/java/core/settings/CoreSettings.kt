/*
 * An immutable settings holder whose toString prints both fields. By default userScope is
 * ONE_USER_PER_APP_IDENTIFIER and debug mode is off.
 */
package core.settings

data class CoreSettings(
    val userScope: UserScope = UserScope.ONE_USER_PER_APP_IDENTIFIER,
    public val isDebugMode: Boolean = false,
) {
    override fun toString(): String =
        "CoreSettings(userScope=$userScope, isDebugMode=$isDebugMode)"
}

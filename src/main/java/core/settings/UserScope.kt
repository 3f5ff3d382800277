/*
 * Two values for choosing the user scope; CoreSettings defaults to ONE_USER_PER_APP_IDENTIFIER.
 */
package core.settings

enum class UserScope {
    ONE_USER_PER_APP,
    ONE_USER_PER_APP_IDENTIFIER,
}

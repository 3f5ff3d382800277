/*
 * Exception subclass holding only a message, with no cause or extra behaviour.
 */
package app.error

class AuthException(msg: String) : Exception(msg)

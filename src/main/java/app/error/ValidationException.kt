/*
 * Exception subclass carrying a message alone, without any cause attached.
 */
package app.error

class ValidationException(msg: String) : Exception(msg)

/*
 * Message-only Exception subclass with no cause and no extra fields.
 */
package app.error

class StateException(msg: String) : Exception(msg)

/*
 * Exception keeping a message and the given parent exception as its cause.
 */
package app.error

class WrappedException (msg: String, parent: Exception): Exception(msg, parent)

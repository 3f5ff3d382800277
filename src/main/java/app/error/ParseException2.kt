/*
 * Exception subclass taking just a message; it adds no behaviour.
 */
package app.error

class ParseException2(msg: String): Exception(msg)

/*
 * Exception subclass that stores only the given message string.
 */
package app.error

class ConfigException(s: String): Exception(s)

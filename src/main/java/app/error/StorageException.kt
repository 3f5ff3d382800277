/*
 * Exception subclass that passes its message straight to Exception.
 */
package app.error

class StorageException(s: String): Exception(s)

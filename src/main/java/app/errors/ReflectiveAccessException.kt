package app.errors

/**
 * Thrown when some Reflective Access fails.
 */
class ReflectiveAccessException(cause: IllegalAccessException) : Exception(
    cause
)

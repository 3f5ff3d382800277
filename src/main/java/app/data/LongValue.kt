package app.data

/**
 * A single long value as an account content's data (the fallback content carries 0).
 */
data class LongValue(val value: Long)

package utils

/**
 * True when the text is null or has no characters.
 */
fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrEmpty()

package app.web

/**
 * A legal web page: its key (e.g. "terms", "privacy") and its URL.
 */
data class LegalLink(
    val key: String,
    val url: String,
)

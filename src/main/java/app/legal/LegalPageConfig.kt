package app.legal

/**
 * Legal page settings: the forgotten-password page and the legal section.
 */
data class LegalPageConfig(
    val forgottenPasswordUrl: String,
    val section: LegalSection,
)

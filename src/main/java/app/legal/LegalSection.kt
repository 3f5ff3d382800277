package app.legal

import androidx.annotation.StringRes
import app.web.LegalLink

/**
 * A titled list of legal links (terms, privacy).
 */
data class LegalSection(
    @StringRes val titleRes: Int,
    val links: List<LegalLink>,
)

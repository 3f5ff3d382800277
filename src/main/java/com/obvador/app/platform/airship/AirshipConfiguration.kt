package com.obvador.app.platform.airship

/**
 * Configuration data class for Airship: the excluded countries and whether tagging is used.
 */
internal data class AirshipConfiguration(
    val excludedCountries: List<String> = emptyList(),
    val useTagging: Boolean = false
)

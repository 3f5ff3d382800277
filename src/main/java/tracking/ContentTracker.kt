package tracking

/**
 * Tracks what the user does with the app's content.
 */
interface ContentTracker {
    /** A change of the shop's country; the flag tells whether it was picked from the country list. */
    fun trackCountryChange(countryCode: String, fromList: Boolean)
}

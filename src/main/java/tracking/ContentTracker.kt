package tracking

/**
 * Tracks what the user does with the app's content.
 */
interface ContentTracker {
    /** A change of the shop's country; the flag tells whether it was picked from the country list. */
    fun trackCountryChange(countryCode: String, fromList: Boolean)

    /** A tap on a piece of content (a banner): its title, and what it showed (e.g. "image - <url>"). */
    fun track(title: String, label: String)
}

/*
 * Models the account screen's rows as a closed set of types, so a when over AccountContent can
 * cover every kind of row without an else branch.
 */
package uimodel

/**
 * One row of the account screen, as the row view models (account.ui) bind it: a header, the
 * details entry, a menu entry or content row with its badges, a section, the logout row and the
 * footer.
 */
sealed class AccountContent {

    /** The counts shown on a row: primary and secondary badge, null when a row shows none. */
    data class Badge(val primary: Int?, val secondary: Int?)

    /** A content entry's title, and the link it opens (null when it opens none). */
    data class Header(val title: String?, val link: String? = null) : AccountContent()

    /**
     * The details entry, whose title is required.
     */
    data class Details(val title: String) : AccountContent()

    /**
     * A menu entry with an optional subtitle and badge.
     */
    data class Menu(val subtitle: String?, val badge: Badge?) : AccountContent()

    data class Content(val title: String?, val subtitle: String?, val badge: Badge?) : AccountContent()

    /**
     * Section and Logout carry no data, and each exists as a single instance.
     */
    object Section : AccountContent()

    object Logout : AccountContent()

    /**
     * The footer row: a subtitle and the footer text, either of which may be null.
     */
    data class Footer(val subtitle: String?, val footer: String?) : AccountContent()
}

/*
 * Two sealed link kinds, so a when that covers Internal and External needs no else branch.
 */
package app.link.model

/**
 * A titled link; it opens either inside the app or outside it.
 */
sealed class Link {
    abstract val title: String

    data class Internal(override val title: String) : Link()

    data class External(override val title: String) : Link()
}

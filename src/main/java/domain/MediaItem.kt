/*
 * Closed set of media choices: a stateless class and a singleton.
 */
package domain

/**
 * The media behind an onboarding page's text: a custom one, or the standard one.
 */
sealed class MediaItem {
    class Custom : MediaItem()

    object Standard : MediaItem()
}

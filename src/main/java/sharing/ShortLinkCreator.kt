/*
 * The call suspends, so callers need a coroutine, and the outcome arrives as a Result.
 */
package sharing

import result.Failure
import result.Result
import sharelink.ShareLink

/**
 * Makes the short form of a link to share, or the Failure to make it.
 */
interface ShortLinkCreator {
    suspend fun createShortLink(link: ShareLink): Result<ShareLink, Failure>
}

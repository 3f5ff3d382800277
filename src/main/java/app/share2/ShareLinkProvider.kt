/*
 * Suspending contract that resolves share content into new content or a failure.
 */
package app.share2

import result.Failure
import result.Result
import app.share.ShareContent

interface ShareLinkProvider {
    suspend fun fetchShareLink(shareContent: ShareContent): Result<ShareContent, Failure>
}

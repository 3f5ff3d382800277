/*
 * Provider that fetches nothing: it returns the given share content unchanged as a success.
 */
package app.share2

import result.Failure
import result.Result
import app.share.ShareContent

class ConstantShareLinkProvider : ShareLinkProvider {
    override suspend fun fetchShareLink(shareContent: ShareContent): Result<ShareContent, Failure> =
        Result.Success(shareContent)
}

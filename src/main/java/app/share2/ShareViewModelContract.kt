/*
 * Exposes read-only LiveData for share results, loading and errors, plus calls to store content
 * and start sharing.
 */
package app.share2

import androidx.lifecycle.LiveData
import result.Failure
import app.share.ShareContent

interface ShareViewModelContract {
    val shareContentData: LiveData<ShareContent>
    val loading: LiveData<Boolean>
    val error: LiveData<Failure>

    fun setShareContent(shareContent: ShareContent)
    fun share()
}

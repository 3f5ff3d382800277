/*
 * Drives sharing: share hands the stored content to the link provider inside viewModelScope, then
 * posts the result to shareContentData on success or to error on failure, with loading set around
 * the fetch. setShareContent must come first, since share does nothing while no content is stored.
 */
package app.share2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.SingleLiveEvent
import result.Failure
import result.Result
import app.share.ShareContent
import tracking.PdpCatalogueTracker as ShareTracker
import base.BaseViewModel
import kotlinx.coroutines.launch

class ShareViewModel(
    private val pdpCatalogueTracker: ShareTracker,
    private val shareLinkProvider: ShareLinkProvider
) : BaseViewModel(), ShareViewModelContract {

    private var shareContent: ShareContent? = null
    override val shareContentData = SingleLiveEvent<ShareContent>()
    override val loading = MutableLiveData<Boolean>()
    override val error = SingleLiveEvent<Failure>()

    override fun setShareContent(shareContent: ShareContent) {
        this.shareContent = shareContent
    }

    override fun share() {
        shareContent?.let {
            loading.postValue(true)
            viewModelScope.launch {
                when (val result = shareLinkProvider.fetchShareLink(it)) {
                    is Result.Success -> shareContentData.postValue(result.value)
                    is Result.Error -> error.postValue(result.value)
                }
                // Runs after either outcome, so loading is always reset once the fetch returns.
                loading.postValue(false)
            }
        }
        // Tracking runs as soon as the fetch is launched, not when it finishes, so it happens
        // whether or not the fetch succeeds.
        shareContent?.let {
            pdpCatalogueTracker.trackShare(it.productId, it.productTitle, it.productUrl)
        }
    }
}

/*
 * Contract for a paged list of reviews with loading and empty flags, driven by load calls and
 * paging load-state updates.
 */
package reviewdetail

import androidx.lifecycle.LiveData
import androidx.paging.LoadStates
import androidx.paging.PagingData
import reviewmodel.UiReviewDetail

interface ReviewDetailViewModel {
    val reviewPages: LiveData<PagingData<UiReviewDetail>>
    val isLoading: LiveData<Boolean>
    val isEmpty: LiveData<Boolean>
    fun loadReviewDetails(productId: String, listingId: String)
    fun onLoadStateChanged(loadStates: LoadStates)
}

/*
 * Loads reviews for a product and listing as a paged stream, converts each item through the
 * mapper, and posts every page snapshot to reviewPages. Load-state changes from the paging UI are
 * turned into the isLoading and isEmpty flags.
 */
package reviewdetail

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import mapper.ErrorMapper as Mapper
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.map as mapData
import reviewdata.ReviewDetailData
import reviewmodel.UiReviewDetail
import reviews.ReviewUseCase
import kotlinx.coroutines.rx2.asObservable
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.Disposable

class ReviewDetailViewModelImpl(private val getReviews: ReviewUseCase, private val reviewDetailDataToUiReviewDetailMapper: Mapper<UiReviewDetail, ReviewDetailData>) :
    BaseViewModel(), ReviewDetailViewModel {
    override val reviewPages = MutableLiveData<PagingData<UiReviewDetail>>()
    override val isLoading = MutableLiveData<Boolean>()
    override val isEmpty = MutableLiveData<Boolean>()
    private var reviewsDisposable: Disposable? = null

    override fun loadReviewDetails(productId: String, listingId: String) {
        // Each call disposes the previous subscription, so only the latest stream
        // posts into reviewPages.
        reviewsDisposable?.dispose()
        // The paging stream is a coroutines Flow bridged to Rx; mapData converts items lazily as
        // the page is read.
        reviewsDisposable = getReviews(productId, listingId).asObservable()
            .subscribe { pagingData ->
                reviewPages.postValue(pagingData.mapData { reviewDetailDataToUiReviewDetailMapper.map(it) })
            }.addTo(disposables)
    }

    override fun onLoadStateChanged(loadStates: LoadStates) {
        // Only the refresh state counts: isEmpty is true exactly when refresh failed, and append
        // or prepend states change neither flag.
        isEmpty.postValue(loadStates.refresh is LoadState.Error)
        isLoading.postValue(loadStates.refresh is LoadState.Loading)
    }
}

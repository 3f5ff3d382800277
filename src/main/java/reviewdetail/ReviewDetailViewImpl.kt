/*
 * Holds one review's fields as LiveData, plus extras and subtitle beyond the interface, and fills
 * them all from a review.
 */
package reviewdetail

import androidx.lifecycle.MutableLiveData
import reviewmodel.UiReviewDetail

class ReviewDetailViewImpl : ReviewDetailView {
    override val title = MutableLiveData<String>()
    override val description = MutableLiveData<String>()
    override val rating = MutableLiveData<Float>()
    override val date = MutableLiveData<String>()
    override val author = MutableLiveData<String>()
    val extras = MutableLiveData<Any>()
    val subtitle = MutableLiveData<String>()

    /**
     * postValue allows calls from any thread; values reach observers later on the main thread, and
     * rapid rebinding keeps only the latest.
     */
    override fun bindReviewDetail(uiReviewDetail: UiReviewDetail.Review) {
        subtitle.postValue(uiReviewDetail.subtitle)
        title.postValue(uiReviewDetail.title)
        description.postValue(uiReviewDetail.description)
        rating.postValue(uiReviewDetail.rating)
        date.postValue(uiReviewDetail.date)
        author.postValue(uiReviewDetail.author)
        extras.postValue(uiReviewDetail.extras)
    }
}

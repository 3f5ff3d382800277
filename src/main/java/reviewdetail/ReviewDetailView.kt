/*
 * Contract exposing one review's title, description, rating, date and author as observable values,
 * filled by bindReviewDetail.
 */
package reviewdetail

import androidx.lifecycle.LiveData
import reviewmodel.UiReviewDetail

interface ReviewDetailView {
    val title: LiveData<String>
    val description: LiveData<String>
    val rating: LiveData<Float>
    val date: LiveData<String>
    val author: LiveData<String>
    fun bindReviewDetail(uiReviewDetail: UiReviewDetail.Review)
}

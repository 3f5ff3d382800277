/*
 * Contract for a product listing's reviews as a Flow of paging data, keyed by product and listing
 * ids.
 */
package reviews

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import reviewdata.ReviewDetailData

/**
 * A product listing's reviews, page by page.
 */
interface ReviewUseCase {
    operator fun invoke(productId: String, listingId: String): Flow<PagingData<ReviewDetailData>>
}

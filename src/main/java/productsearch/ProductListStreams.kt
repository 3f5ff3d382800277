package productsearch

import androidx.paging.PagingData
import io.reactivex.Observable

/**
 * One product list search: its paged products and its feedback, each as a stream.
 */
class ProductListStreams(
    val products: Observable<PagingData<Product>>,
    val feedback: Observable<ProductListFeedback>,
)

/*
 * Builds a Paging 3 pager for each search. Its paging source fetches pages of 20 from the product
 * API and converts them to Products. Each execute call creates its own feedback subject, and the
 * first page of every load cycle publishes the server's filters and total count on it.
 */
package usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.models.NetworkFilter
import country.GetCurrentCountryConfig
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import productsearch.Product
import productsearch.ProductListFeedback
import productsearch.ProductListStreams
import productsearch.SearchFilter
import productsearch.SearchType
import productsearch.SortFilter

/**
 * Pages a product list from the server's product API (products of a category, or those matching a
 * keyword) in the current country; the first page's result count and filters are its feedback.
 */
class GetProductListImpl(
    private val productApi: ProductApi,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
) : GetProductList {

    override fun execute(
        searchType: SearchType,
        sortType: SortFilter,
        selectedFilters: List<SearchFilter>,
    ): ProductListStreams {
        // A BehaviorSubject, so a subscriber that joins after the first page still receives the
        // latest feedback.
        val feedback = BehaviorSubject.create<ProductListFeedback>()
        // The pager runs this factory again whenever it needs a new source, such as after a
        // refresh; every source shares this feedback subject.
        val pager = Pager(PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            ProductPagingSource(searchType, options(sortType, selectedFilters), feedback)
        }
        return ProductListStreams(pager.flow.asObservable(), feedback)
    }

    /**
     * Filters with the same name keep the last value, and only a SortFilter.Option adds sort. For
     * example, colour=red and size=M with sort option price give {colour=red, size=M, sort=price}.
     */
    private fun options(sortType: SortFilter, selectedFilters: List<SearchFilter>): Map<String, String> =
        selectedFilters.associate { it.name to it.value } +
            ((sortType as? SortFilter.Option)?.let { mapOf(SORT to it.value) } ?: emptyMap())

    private inner class ProductPagingSource(
        private val searchType: SearchType,
        private val options: Map<String, String>,
        private val feedback: BehaviorSubject<ProductListFeedback>,
    ) : PagingSource<Int, Product>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> = try {
            // A null key marks the initial load, which starts at page 1.
            val page = params.key ?: 1
            // Runs the Rx request on the IO scheduler and suspends until it answers.
            val result = request(page).subscribeOn(Schedulers.io()).await()
            // Only page 1 publishes feedback, so feedback is sent once per load cycle; a missing
            // total gives 0.
            if (page == 1) {
                feedback.onNext(ProductListFeedback(filtersOf(result.filters), result.paging?.totalResults?.toInt() ?: 0))
            }
            // Pages only load forward. With totalPages 3.0, page 2 gives nextKey 3 and page 3
            // gives null; a missing paging block stops after page 1.
            LoadResult.Page(
                data = result.products.orEmpty().map(::toProduct),
                prevKey = null,
                nextKey = if (page < (result.paging?.totalPages ?: 0.0)) page + 1 else null,
            )
        } catch (e: Exception) {
            // Any exception becomes an error result for Paging to report, and no feedback is
            // published.
            LoadResult.Error(e)
        }

        // With no refresh key, a refresh always restarts at page 1.
        override fun getRefreshKey(state: PagingState<Int, Product>): Int? = null

        // page and pageSize are added last, so they replace options of the same name; the app id
        // is read on each request.
        private fun request(page: Int) = (options + mapOf(PAGE to "$page", PAGE_SIZE_NAME to "$PAGE_SIZE")).toMutableMap().let {
            val appId = getCurrentCountryConfig().appId
            when (searchType) {
                is SearchType.Category -> productApi.getProductsInCategory(API_FILTER, appId, searchType.id, 0, it)
                is SearchType.Keyword -> productApi.getFilteredProducts(API_FILTER, appId, searchType.keyword, it)
            }
        }
    }

    /** The colours, sizes and the price range the server offers to filter on. */
    private fun filtersOf(filter: NetworkFilter?): List<SearchFilter> =
        filter?.colours.orEmpty().map { SearchFilter.Value(COLOUR, it) } + filter?.sizes.orEmpty().map { SearchFilter.Value(SIZE, it) } +
            filter?.prices.orEmpty().let { prices ->
                if (prices.isEmpty()) emptyList()
                else listOf(SearchFilter.Value(MIN_PRICE, prices.min().toString()), SearchFilter.Value(MAX_PRICE, prices.max().toString()))
            }

    /**
     * Missing fields get defaults: id 0, empty texts, price and rating 0, and no reviews. A
     * missing stock flag counts as in stock.
     */
    private fun toProduct(product: NetworkProduct) = Product(
        id = product.id ?: 0,
        externalId = product.externalID.orEmpty(),
        title = product.title.orEmpty(),
        price = product.price ?: 0f,
        specialPrice = product.specialPrice,
        imageUrl = product.thumbnailUrl,
        url = product.productURL,
        rating = product.rating ?: 0f,
        reviews = product.numberOfReviews ?: 0,
        inStock = product.isInStock ?: true,
    )

    companion object {
        // Sets both the size requested from the server and the pager's load sizes.
        const val PAGE_SIZE = 20
        private const val API_FILTER = "filter"
        private const val PAGE = "page"
        private const val PAGE_SIZE_NAME = "pageSize"
        private const val SORT = "sort"
        private const val COLOUR = "colour"
        private const val SIZE = "size"
        private const val MIN_PRICE = "minPrice"
        private const val MAX_PRICE = "maxPrice"
    }
}

/*
 * Fetches a page from ProductApi and maps each network product to a listing row. The ResultMapper
 * wraps success or error into a Result. Work is subscribed on the IO scheduler, and with no
 * observeOn the caller chooses the delivery thread.
 */
package productlist

import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import io.reactivex.schedulers.Schedulers
import mapper.ResultMapper
import productlistdata.ProductCard
import productlistdata.ProductListPage
import productmodel.ListItem
import result.Failure
import store.Price

/**
 * The products of the server's product list page at a URL (relative to the shop's server), each as
 * the listing's product row.
 */
class ProductListPageUseCaseImpl(
    private val productApi: ProductApi,
    private val resultMapper: ResultMapper<Failure>,
) : ProductListPageUseCase {

    /**
     * A null product list gives an empty page rather than a failure.
     */
    override fun invoke(url: String) =
        resultMapper.map(productApi.getProductListPage(url).map { ProductListPage(it.products.orEmpty().map(::toCard)) })
            .subscribeOn(Schedulers.io())
            .toObservable()

    /**
     * Missing values get defaults: title and externalID become empty, rating and review count
     * become 0, price becomes 0, and stock becomes true. Labels, tags, categories and forms are
     * always empty. Price 20 with specialPrice 15 gives WithAfterDiscount(20, 15); without a
     * special price it gives Simple(20).
     */
    private fun toCard(product: NetworkProduct) = ProductCard(
        id = product.id.toString(),
        externalId = product.externalID.orEmpty(),
        name = product.title.orEmpty(),
        imageUrl = product.thumbnailUrl,
        url = product.productURL,
        labels = ListItem.Labels(emptyList()),
        rating = ListItem.Rating(product.rating ?: 0f, product.numberOfReviews ?: 0),
        tags = emptyList(),
        categories = emptyList(),
        forms = emptyList(),
        price = product.specialPrice?.let { Price.Regular.WithAfterDiscount(product.price ?: 0f, it) }
            ?: Price.Regular.Simple(product.price ?: 0f),
        inStock = product.isInStock ?: true,
    )
}

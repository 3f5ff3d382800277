/*
 * Loads one product's detail and converts the network model into a ProductDetail. The API call
 * runs on the IO scheduler, toProductDetail maps its value, and resultMapper turns the stream into
 * a Result. The country config supplies the app id for the request and the currency for prices.
 */
package usecase

import com.obvador.app.platform.data.network.api.product.apis.ProductDetailApi
import com.obvador.app.platform.data.network.api.product.apis.NetworkProductDetail
import app.client.mapper.SubscriptionMapper
import app.product.mapper.ProductDetailMapper
import catalogue.UiReview
import country.GetCurrentCountryConfig
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import mapper.ResultMapper
import product.ProductDetail
import product.ProductVariantImpl
import store.Price
import productdetail.FormModel
import result.Failure
import result.Result

/**
 * Gets the product's detail from the server for the current country's app, its sizes as the
 * variants, priced in the country's currency, its type, subscription and greeting cards (the card product's
 * variants, each named by its form; the card comes with the product) from its custom data.
 */
class GetProductDetailImpl(
    private val productDetailApi: ProductDetailApi,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val resultMapper: ResultMapper<Failure>,
    private val customDataMapper: ProductDetailMapper,
    private val subscriptionMapper: SubscriptionMapper
) : GetProductDetail {

    override fun invoke(productDetailIds: FormModel): Single<Result<ProductDetail, Failure>> {
        // Read once per call, so the app id and the currency of one detail always come from the
        // same country.
        val country = getCurrentCountryConfig()
        // A null listing id becomes "", and each variant receives it as its category id.
        return resultMapper.map(
            productDetailApi.getProductDetail(country.appId, productDetailIds.productId)
                .map { toProductDetail(it, productDetailIds.listingId.orEmpty(), country.currencyCode) }
        ).subscribeOn(Schedulers.io())
    }

    private fun toProductDetail(product: NetworkProductDetail, categoryId: String, currency: String): ProductDetail {
        // A null customData is replaced by an empty map, so the mapper always receives a map.
        val custom = customDataMapper.map(product.customData ?: emptyMap<String, Any>())
        // Missing text fields become "", and a missing thumbnail gives no images. Reviews default
        // to an empty author and text with rating 0. Greeting cards are priced 0 and named by
        // their first form, or "" when the card has no forms; no greeting card gives an empty
        // list.
        return ProductDetail(
            id = product.id.toString(),
            externalId = product.externalID.orEmpty(),
            name = product.title.orEmpty(),
            description = product.description,
            categoryName = product.brand.orEmpty(),
            currencyName = currency,
            variants = product.productSizes.orEmpty().map { size ->
                val id = size.id.toString()
                // A missing price becomes 0. A variant is available only when its quantity is
                // above 0: quantity 3 is in stock, while 0 or null is not.
                val price = size.price ?: 0f
                // The size's id fills the id and option lists. The price appears both as a simple
                // regular price and as an amount under the currency code.
                ProductVariantImpl(
                    id, listOf(id), listOf(listOf(id)), emptyList(), Price.Regular.Simple(price), null,
                    size.size.orEmpty(), categoryId, mapOf(currency to ProductDetail.Amount(price)), (size.quantity ?: 0) > 0
                )
            },
            images = listOfNotNull(product.thumbnailUrl),
            reviews = UiReview(product.reviews.orEmpty().map { UiReview.Entry(it.author.orEmpty(), it.rating ?: 0, it.text.orEmpty()) }),
            productType = custom.productType,
            subscription = subscriptionMapper.mapSubscription(custom.afSubscription, null),
            videoUrl = product.videoUrl,
            greetingCards = custom.greetingCard?.variants.orEmpty().map { (id, card) ->
                ProductVariantImpl(id, listOf(id), listOf(listOf(id)), emptyList(), Price.Regular.Simple(0f), null, card.forms?.values?.firstOrNull()?.name.orEmpty())
            }
        )
    }
}

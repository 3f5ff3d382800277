/*
 * Read side of a product detail screen: one LiveData per displayed attribute, plus
 * bindProductDetail, which takes a whole product detail and is how implementations fill those
 * streams.
 */
package app.productdetail

import androidx.lifecycle.LiveData
import app.product.model.UiProductDetail as ProductDetail
import price.PriceError
import pricing.PriceInfo
import catalogue.GalleryImage
import catalogue.Stock
import navigation.Navigation
import review.Review

interface ProductDetailSource {
    fun getProductDetail(): LiveData<ProductDetail>
    fun getBrand(): LiveData<String>
    fun getCategory(): LiveData<String>
    fun getTags(): LiveData<List<String>>
    fun isOutOfStock(): LiveData<Boolean>
    fun isFavouriteEnabled(): LiveData<Boolean>
    fun getPriceInfo(): LiveData<PriceInfo>
    fun getSubtitle(): LiveData<String>
    fun getDescription(): LiveData<String>
    fun getGalleryImages(): LiveData<List<GalleryImage>>
    fun getFeatures(): LiveData<List<String>>
    fun getStock(): LiveData<Stock>
    fun getReviews(): LiveData<Review>
    fun getError(): LiveData<PriceError>
    fun getSizeLabel(): LiveData<String>
    fun getNavigation(): LiveData<Navigation>
    /**
     * Pushes the given detail's fields into the streams above.
     */
    fun bindProductDetail(productDetail: ProductDetail)
}

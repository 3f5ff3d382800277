/*
 * Splits one product detail into separate LiveData streams for the screen. bindProductDetail is
 * the only writer here: it copies most fields straight across, runs three converters for price
 * info, reviews and navigation, and derives the out-of-stock flag. Until it is called every stream
 * is empty except the out-of-stock flag, which starts false, and the favourite flag, read once
 * from the wish-list session at construction. The getters return MutableLiveData, so callers can
 * also write the streams directly.
 */
package app.productdetail

import androidx.lifecycle.MutableLiveData
import app.productmapping.ProductSummaryConverter
import app.productmapping.WishlistItemConverter
import app.product.model.UiProductDetail as ProductDetail
import app.wishlist.level.WishlistLevel
import mapper.ErrorMapper
import pricing.PriceInfo
import price.PriceError
import catalogue.GalleryImage
import catalogue.Stock
import catalogue.UiReview
import navigation.Navigation
import review.Review
import livedata.value
import session.wishListSessionProvider

class ProductDetailViewModel internal constructor(
        private val productDetailToFavouriteItemMapper: ProductSummaryConverter,
        private val reviewToUiReviewMapper: ErrorMapper<Review, UiReview>,
        private val uiListingToAddToWishlistDTOMapper: WishlistItemConverter)
    : ProductDetailSource {
    private val productDetailData: MutableLiveData<ProductDetail> = MutableLiveData()
    private val brandData: MutableLiveData<String> = MutableLiveData()
    private val skuData: MutableLiveData<String> = MutableLiveData()
    private val tagsData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Backs isOutOfStock, not isFavouriteEnabled; the favourite flag lives in enabledData.
     */
    private val favouriteEnabledData: MutableLiveData<Boolean> = MutableLiveData()
    private val subtitleData: MutableLiveData<String> = MutableLiveData()
    private val priceInfoData: MutableLiveData<PriceInfo> = MutableLiveData()
    private val sizeLabelData: MutableLiveData<String> = MutableLiveData()
    private val descriptionData: MutableLiveData<String> = MutableLiveData()
    private val featuresData: MutableLiveData<List<String>> = MutableLiveData()
    private val stockData: MutableLiveData<Stock> = MutableLiveData()
    private val summaryData: MutableLiveData<String> = MutableLiveData()
    private val galleryData: MutableLiveData<List<GalleryImage>> = MutableLiveData()
    private val reviewsData: MutableLiveData<Review> = MutableLiveData()
    private val errorData: MutableLiveData<PriceError> = MutableLiveData()
    /**
     * Read from the session once at construction; nothing in this class updates it afterwards, so
     * a later registration is not reflected here.
     */
    private val enabledData: MutableLiveData<Boolean> = MutableLiveData(wishListSessionProvider.get().isRegistered())
    private val navigationData: MutableLiveData<Navigation> = MutableLiveData()

    init {
        favouriteEnabledData.value = false
    }

    override fun getProductDetail(): MutableLiveData<ProductDetail> = productDetailData

    override fun getBrand(): MutableLiveData<String> = brandData

    override fun getFeatures(): MutableLiveData<List<String>> = featuresData

    /**
     * The category stream carries the product's sku, because bindProductDetail fills skuData from
     * it.
     */
    override fun getCategory(): MutableLiveData<String> = skuData

    override fun getTags(): MutableLiveData<List<String>> = tagsData

    override fun getSubtitle(): MutableLiveData<String> = subtitleData

    override fun getGalleryImages(): MutableLiveData<List<GalleryImage>> = galleryData

    override fun getPriceInfo(): MutableLiveData<PriceInfo> = priceInfoData

    override fun getStock(): MutableLiveData<Stock> = stockData

    override fun getError(): MutableLiveData<PriceError> = errorData

    /**
     * True after binding whenever the detail has a non-null subtitle, and false otherwise or
     * before any bind.
     */
    override fun isOutOfStock(): MutableLiveData<Boolean> = favouriteEnabledData

    override fun getDescription(): MutableLiveData<String> = descriptionData

    override fun getReviews(): MutableLiveData<Review> = reviewsData

    /**
     * Not part of ProductDetailSource, so it is reachable only through this concrete type.
     */
    fun getSummary(): MutableLiveData<String> = summaryData

    override fun isFavouriteEnabled(): MutableLiveData<Boolean> = enabledData

    override fun getSizeLabel(): MutableLiveData<String> = sizeLabelData

    override fun getNavigation(): MutableLiveData<Navigation> = navigationData

    override fun bindProductDetail(productDetail: ProductDetail) {
        getProductDetail() value productDetail
        getBrand() value productDetail.brand
        getCategory() value productDetail.sku
        getTags() value productDetail.tags
        isOutOfStock() value (productDetail.subtitle != null)
        getSubtitle() value productDetail.subtitle
        // Price info comes from the summary converter, which receives the whole detail.
        getPriceInfo() value productDetailToFavouriteItemMapper.toProductSummary(productDetail)
        getSizeLabel() value productDetail.sizeLabel
        getDescription() value productDetail.description
        getFeatures() value productDetail.features
        getStock() value productDetail.stock
        getSummary() value productDetail.summary
        getGalleryImages() value productDetail.galleryImages
        // Reviews pass through the error mapper before being stored.
        getReviews() value reviewToUiReviewMapper.map(productDetail.reviews)
        getError() value productDetail.error
        // Navigation is built as a wishlist item at PRODUCT level and set with setValue, so
        // binding must run on the main thread.
        getNavigation().setValue(uiListingToAddToWishlistDTOMapper.toWishlistItem(productDetail, WishlistLevel.PRODUCT))
    }
}

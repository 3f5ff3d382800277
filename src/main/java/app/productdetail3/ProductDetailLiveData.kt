/*
 * Turns a ProductDetailSource's product detail stream into LiveData for each section of the
 * product page. Gallery and video combine the detail with a second stream (tags or subtitle) into
 * a pair and map that pair, while the other sections map the detail alone. The get* helpers take a
 * nullable source and return null when it is absent.
 */
package app.productdetail3

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.player.source.MediaSource
import app.productdetail.ProductDetailSource
import com.obvador.platform.view.video.model.ProductVideo
import description.ProductDescription
import favourite.FavouriteItemListItem
import gallery.ProductGallery
import listingconfig.ListingType
import share.ShareData
import store.Price
import wishlist.AddToWishlistDTO
import livedata.CombinedLiveData as DoubleTriggerLiveData
import app.product.model.UiProductDetail

fun ProductDetailSource.productInfoLiveData() : LiveData<ProductGallery> {
    val liveData = getProductDetail()
    val tagsLiveData = getTags()
    // The combined source's pair puts the product detail first and the tags second, and
    // mapProductInfo relies on that order.
    return Transformations.map(DoubleTriggerLiveData(liveData, tagsLiveData), ::mapProductInfo)
}

/**
 * Tags go in as the first ProductGallery argument, followed by the detail's id, productId and
 * name.
 */
private fun mapProductInfo(pair: Pair<UiProductDetail, List<String>>): ProductGallery {
    return ProductGallery(
        pair.second,
        pair.first.id,
        pair.first.productId,
        pair.first.name)
}

fun ProductDetailSource.productVideoLiveData() : LiveData<ProductVideo> {
    val liveData = getProductDetail()
    val subtitleLiveData = getSubtitle()
    return Transformations.map(DoubleTriggerLiveData(liveData, subtitleLiveData), ::mapProductVideo)
}

/**
 * The pair's second value is wrapped as a URL media source.
 */
private fun mapProductVideo(pair: Pair<UiProductDetail, String>): ProductVideo {
    return ProductVideo(
        pair.first.id,
        pair.first.productId,
        pair.first.name,
        MediaSource.Url(pair.second)
    )
}

fun ProductDetailSource.productDescriptionLiveData() : LiveData<ProductDescription> {
    return Transformations.map(getProductDetail(), ::mapProductDescription)
}

private fun mapProductDescription(product: UiProductDetail): ProductDescription {
    val data = product.description
    return ProductDescription(
        product.id,
        product.productId,
        product.brand,
        product.name,
        data
    )
}

/** The product page's sections read from the source, as the product info binding takes them. */
fun getGallery(source: ProductDetailSource?): LiveData<ProductGallery>? = source?.productInfoLiveData()

/**
 * The share link is built by appending productId to a fixed product deep-link prefix.
 */
fun getShare(source: ProductDetailSource?): LiveData<ShareData>? =
    source?.let { Transformations.map(it.getProductDetail()) { product -> ShareData(product.productId, product.name, "arenaflowers://product/${product.productId}") } }

/**
 * Each helper here maps every detail emission through a property or constructor, and a null source
 * yields null rather than a LiveData.
 */
fun getName(source: ProductDetailSource?): LiveData<String>? =
    source?.let { Transformations.map(it.getProductDetail(), UiProductDetail::name) }

fun getPrice(source: ProductDetailSource?): LiveData<Price>? =
    source?.let { Transformations.map(it.getProductDetail(), UiProductDetail::price) }

fun getFavourite(source: ProductDetailSource?): LiveData<FavouriteItemListItem>? =
    source?.let { Transformations.map(it.getProductDetail()) { product -> FavouriteItemListItem(product.productId, product.listingId) } }

fun getWishlist(source: ProductDetailSource?): LiveData<AddToWishlistDTO>? =
    source?.let { Transformations.map(it.getProductDetail()) { product -> AddToWishlistDTO(product.productId, product.listingId, ListingType.PRODUCT) } }

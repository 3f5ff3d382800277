package app.productdetail3

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.player.source.MediaSource
import app.productdetail.ProductDetailSource
import com.obvador.platform.view.video.model.ProductVideo
import description.ProductDescription
import gallery.ProductGallery
import livedata.DoubleTriggerLiveData
import uimodel.UiProductDetail

/**
 * Emits only when both productDetail and tags have values, according to the DoubleTriggerLiveData
 * pairing.
 */
fun ProductDetailSource.productInfoLiveData() : LiveData<ProductGallery> {
    val liveData = productDetail
    val tagsLiveData = tags
    return Transformations.map(DoubleTriggerLiveData(liveData, tagsLiveData), ::mapProductInfo)
}

/**
 * Tags come first in the constructor, ahead of the ids and name.
 */
private fun mapProductInfo(pair: Pair<UiProductDetail, List<String>>): ProductGallery {
    return ProductGallery(
        pair.second,
        pair.first.id,
        pair.first.productId,
        pair.first.name)
}

/**
 * Pairs the detail with the subtitle, which is used as the video URL rather than as display text.
 */
fun ProductDetailSource.productVideoLiveData() : LiveData<ProductVideo> {
    val liveData = productDetail
    val subtitleLiveData = subtitle
    return Transformations.map(DoubleTriggerLiveData(liveData, subtitleLiveData), ::mapProductVideo)
}

private fun mapProductVideo(pair: Pair<UiProductDetail, String>): ProductVideo {
    return ProductVideo(
        pair.first.id,
        pair.first.productId,
        pair.first.name,
        MediaSource.Url(pair.second)
    )
}

fun ProductDetailSource.productDescriptionLiveData() : LiveData<ProductDescription> {
    return Transformations.map(productDetail, ::mapProductDescription)
}

/**
 * A null description gives null text instead of failing.
 */
private fun mapProductDescription(product: UiProductDetail): ProductDescription {
    val data = product.description
    return ProductDescription(
        product.id,
        product.productId,
        product.brand,
        product.name,
        data?.text
    )
}

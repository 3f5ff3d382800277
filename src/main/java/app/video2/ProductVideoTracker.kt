/*
 * ViewModel that tracks a product video by passing its product id, title and URL to the catalogue
 * tracker.
 */
package app.video2

import base.BaseViewModel
import com.obvador.platform.view.video.model.ProductVideo
import tracking.PdpCatalogueTracker

class ProductVideoTracker constructor(private val pdpCatalogueTracker: PdpCatalogueTracker) : BaseViewModel(), ProductVideoHandler {
    override fun trackVideo(productVideo: ProductVideo) {
        pdpCatalogueTracker.trackProductVideo(productVideo.productId, productVideo.productTitle, productVideo.videoUrl)
    }
}

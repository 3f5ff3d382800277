/*
 * Callback for reporting that a product video should be tracked.
 */
package app.video2

import com.obvador.platform.view.video.model.ProductVideo

interface ProductVideoHandler {
    fun trackVideo(productVideo: ProductVideo)
}

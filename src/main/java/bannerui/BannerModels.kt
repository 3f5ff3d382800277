/*
 * Groups the three banner shapes the banner UI renders into one sealed hierarchy, so a when over
 * BannerModels must cover content, video and carousel.
 */
package bannerui

import carousel.UrlProductCarousel
import deeplink.DeepLink

/**
 * The banners as the banner views show them: an image banner or a video banner, each with the deep
 * link a tap opens, if any; or a product carousel.
 */
sealed class BannerModels {

    /**
     * imageUrl and deepLink may both be null.
     */
    data class UiBannerContent(
        val title: String,
        val imageUrl: String?,
        val deepLink: DeepLink?
    ) : BannerModels()

    data class UiBannerVideo(
        val title: String,
        val videoUrl: String?,
        val deepLink: DeepLink?
    ) : BannerModels()

    data class UiProductCarousel(val carousel: UrlProductCarousel) : BannerModels()
}

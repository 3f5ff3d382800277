/*
 * Declares the tracking call made when a banner is tapped.
 */
package banneranalytics

/**
 * Tracks taps on the banners, by the banner's title.
 */
interface BannerTracker {

    fun track(title: String)
}

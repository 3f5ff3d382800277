package banner

import androidx.lifecycle.g0_2

import contentanalytics.ContentTracker

import bannerui.BannerModels.UiBannerVideo

import bannerui.DeepLinkAction

class DefaultVideoBannerViewModel(
	private val contentTracker: ContentTracker
) : VideoBannerViewModel {

	private val videoContent = g0_2<UiBannerVideo>()

	/**
	 * Exposes the backing field under the interface name, with the narrower g0_2 type.
	 */
	override val video: g0_2<UiBannerVideo>
		get() = videoContent

	override fun postVideo(bannerVideo: UiBannerVideo) {
		video.l(bannerVideo)
	}

	/**
	 * Tracked with a "video - " prefix so these events differ from image banners in the same
	 * tracker.
	 */
	override fun showVideo(bannerVideo: UiBannerVideo, deepLinkAction: DeepLinkAction) {
		contentTracker.track(bannerVideo.title, "video - ${bannerVideo.videoUrl}")

		bannerVideo.deepLink?.let { deepLinkAction.handle(it) }
	}
}

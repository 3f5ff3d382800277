/*
 * Keeps the current banner video in LiveData and records a content event when a video is shown.
 * postVideo only updates the LiveData, and showVideo only tracks and may pass the deep link on.
 */
package banner

import androidx.lifecycle.MutableLiveData

import tracking.ContentTracker

import bannerui.BannerModels.UiBannerVideo

import bannerui.DeepLinkAction

class DefaultVideoBannerViewModel(
	private val contentTracker: ContentTracker
) : VideoBannerViewModel {

	private val videoContent = MutableLiveData<UiBannerVideo>()

	/**
	 * Exposes the backing field under the interface name, with the narrower MutableLiveData type.
	 */
	override val video: MutableLiveData<UiBannerVideo>
		get() = videoContent

	override fun postVideo(bannerVideo: UiBannerVideo) {
		// postValue can be called from any thread, and observers get the value later on the main
		// thread.
		video.postValue(bannerVideo)
	}

	override fun showVideo(bannerVideo: UiBannerVideo, deepLinkAction: DeepLinkAction) {
		contentTracker.track(bannerVideo.title, "video - ${bannerVideo.videoUrl}")

		bannerVideo.deepLink?.let { deepLinkAction.handle(it) }
	}
}

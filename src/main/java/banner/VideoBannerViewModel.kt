/*
 * Video banner contract: an observable video plus calls to publish a video and to handle one being
 * shown.
 */
package banner

import androidx.lifecycle.LiveData

import bannerui.BannerModels.UiBannerVideo

import bannerui.DeepLinkAction

interface VideoBannerViewModel {

	val video: LiveData<UiBannerVideo>

	fun postVideo(bannerVideo: UiBannerVideo)

	fun showVideo(bannerVideo: UiBannerVideo, deepLinkAction: DeepLinkAction)
}

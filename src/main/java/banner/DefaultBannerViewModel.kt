/*
 * Holds banner content and title as LiveData and records analytics when a banner is shown.
 * updateBanner feeds both LiveData values, while showBanner only tracks and follows the deep link
 * and leaves the LiveData untouched.
 */
package banner

import androidx.lifecycle.MutableLiveData

import tracking.ContentTracker

import bannerui.BannerModels.UiBannerContent

import bannerui.DeepLinkAction

import banneranalytics.BannerTracker

class DefaultBannerViewModel(
	private val contentTracker: ContentTracker,
	private val bannerTracker: BannerTracker
) : BannerViewModel {

	override val bannerContent = MutableLiveData<UiBannerContent>()

	override val title = MutableLiveData<String>()

	override fun showBanner(uiBannerContent: UiBannerContent, deepLinkAction: DeepLinkAction) {
		contentTracker.track(uiBannerContent.title, "image - ${uiBannerContent.imageUrl}")
		bannerTracker.track(uiBannerContent.title)

		// A banner without a deep link is still tracked by both trackers but triggers no
		// navigation.
		uiBannerContent.deepLink?.let { deepLinkAction.handle(it) }
	}

	override fun updateBanner(uiBannerContent: UiBannerContent) {
		bannerContent.postValue(uiBannerContent)
		title.postValue(uiBannerContent.title)
	}
}

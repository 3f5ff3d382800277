/*
 * Banner screen contract: observable content and title, plus calls to handle a shown banner and to
 * replace its content.
 */
package banner

import androidx.lifecycle.LiveData

import bannerui.BannerModels.UiBannerContent

import bannerui.DeepLinkAction

interface BannerViewModel {

	val bannerContent: LiveData<UiBannerContent>

	val title: LiveData<String>

	fun showBanner(uiBannerContent: UiBannerContent, deepLinkAction: DeepLinkAction)

	fun updateBanner(uiBannerContent: UiBannerContent)
}

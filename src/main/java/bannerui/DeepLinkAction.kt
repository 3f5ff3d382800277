/*
 * Declares the handler that receives a tapped banner's deep link.
 */
package bannerui

import deeplink.DeepLink

/**
 * Opens the deep link of a tapped banner.
 */
interface DeepLinkAction {

    fun handle(deepLink: DeepLink)
}

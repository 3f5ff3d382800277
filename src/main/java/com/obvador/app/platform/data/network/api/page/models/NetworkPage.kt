package com.obvador.app.platform.data.network.api.page.models

/**
 * The representation of a page model for srm.
 */
class NetworkPage(
    var id: Int?,
    var title: String?,
    var body: String?,
    var url: String?,
    var thumbnailUrl: String?,
    var actionType: String?,
    var actionParameter: String?,
    var actionTitle: String?,
    var pageType: String?,
    var pageParameter: String?,
    var subPages: List<NetworkPage>?
)

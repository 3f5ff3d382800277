/*
 * Holds one product shown on a story card; unlike the other story models, it implements
 * Serializable.
 */
package com.obvador.app.platform.data.network.api.stories.models

import java.io.Serializable

class NetworkStoryCardProduct : Serializable {

    var id: Int? = null
    var externalID: String? = null
    var title: String? = null
    var thumbnailUrl: String? = null
    var colorGroupID: String? = null
}

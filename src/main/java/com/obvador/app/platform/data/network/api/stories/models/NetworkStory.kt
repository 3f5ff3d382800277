/*
 * Describes one story in the carousel response and its ordered cards, with every field nullable.
 */
package com.obvador.app.platform.data.network.api.stories.models

class NetworkStory {

    var identifier: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var iconUrl: String? = null
    var autoplay: Boolean? = null
    var cards: List<NetworkStoryCard>? = null
}

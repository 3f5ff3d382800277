package com.obvador.app.platform.data.network.api.stories.models

/**
 * Represents the response of stories carousel
 */
class NetworkStoriesCarousel {

    /** List of [NetworkStory] */
    var stories: List<NetworkStory>? = null
}

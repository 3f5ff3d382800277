/*
 * Describes one card within a story, with every property defaulting to null. The card holds both a
 * String navigationCategoryId and an Int categoryId, plus optional products.
 */
package com.obvador.app.platform.data.network.api.stories.models

class NetworkStoryCard {

    var identifier: String? = null
    var type: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var videoUrl: String? = null
    var url: String? = null
    var actionLabel: String? = null
    var duration: Int? = null
    var navigationCategoryId: String? = null
    var categoryId: Int? = null
    var products: List<NetworkStoryCardProduct>? = null
}

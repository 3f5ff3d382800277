/*
 * Holds a product video's identifiers, title and media source. videoUrl is read from the source's
 * key each time, not stored separately.
 */
package com.obvador.platform.view.video.model

import app.player.source.MediaSource

/**
 * A product's video, as the product page plays and tracks it: the product's ids and title and the
 * video's source, whose key is the video's URL.
 */
data class ProductVideo(
    val id: String,
    val productId: String,
    val productTitle: String,
    val source: MediaSource
) {
    val videoUrl: String get() = source.key
}

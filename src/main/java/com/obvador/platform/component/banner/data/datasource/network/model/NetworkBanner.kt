package com.obvador.platform.component.banner.data.datasource.network.model

/**
 * One home banner as the shop's server sends it: its title, an image or a video, and the link a
 * tap opens, if any.
 */
data class NetworkBanner(
    val id: Int,
    val title: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val deepLink: String?,
)

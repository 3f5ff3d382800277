package com.obvador.app.platform.data.network.api.product.models

/**
 * One value of a [NetworkRefinement], as the server sends it.
 */
open class NetworkRefinementValue

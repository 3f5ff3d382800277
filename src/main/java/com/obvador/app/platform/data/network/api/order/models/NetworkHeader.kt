package com.obvador.app.platform.data.network.api.order.models

/**
 * One HTTP header of a cart transfer request, as the server sends it.
 */
open class NetworkHeader

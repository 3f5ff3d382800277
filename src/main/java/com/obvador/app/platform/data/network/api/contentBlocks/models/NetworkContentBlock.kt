package com.obvador.app.platform.data.network.api.contentBlocks.models

/**
 * One content block of a page, as the server sends it.
 */
open class NetworkContentBlock

/*
 * Onboarding screen data: a nullable list of content blocks plus a nullable background colour
 * string.
 */
package com.obvador.app.platform.data.network.api.onboarding.models

import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock

open class NetworkOnboarding(var contentBlocks: List<NetworkContentBlock>?,
                             var backgroundColor: String?)

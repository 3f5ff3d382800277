/*
 * Nullable cookie name, value and raw value; @Keep shields the class from code shrinking.
 */
package com.obvador.app.platform.data.network.api.models

import androidx.annotation.Keep

@Keep
data class NetworkCookie(
    val name: String?,
    val value: String?,
    val rawValue: String?
)

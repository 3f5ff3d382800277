package com.obvador.app.client.data.product.detail.model

import androidx.annotation.Keep
import com.obvador.app.client.data.form.model.FormError

/**
 * A product variant as the server sends it: its forms by form name (none: null).
 */
@Keep
data class NetworkVariant(
    val forms: Map<String, FormError>?
)

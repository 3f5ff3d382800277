package com.obvador.app.client.data.product.detail.model

import androidx.annotation.Keep

/**
 * A product detail as the server sends it (e.g. a product's greeting card): its variants by id and
 * its forms.
 */
@Keep
data class NetworkProductDetail(
    val variants: Map<String, NetworkVariant>?,
    val forms: List<NetworkFormItem>?
)

package productmodel

import store.Price

/**
 * What a product card shows: texts, image, prices, badge, favourite and availability flags, and
 * the payload its click carries.
 */
data class ProductModel(
    val title: String,
    val subtitle: String?,
    val price: String,
    val imageUrl: String?,
    val originalPrice: String?,
    val badge: String?,
    val gallery: Price?,
    val favorite: Boolean,
    val available: Boolean,
    val clickAction: Any?
)

package com.obvador.app.client.domain.product.detail.model

/**
 * This class allows us to define different types of product.
 */
enum class ProductType {
    /**
     * STANDARD is the plain product with no special handling listed here.
     */
    STANDARD,
    LETTER_BOX, // Letter box product
    BOUQUET, // Bouquet product
    GIFT_SUBSCRIPTION, // Gift subscription product
    PERSONAL_SUBSCRIPTION // Personal subscription product
}

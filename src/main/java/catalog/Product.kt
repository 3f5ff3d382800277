/*
 * Plain value that identifies a product for a wishlist toggle; equality compares all fields, price
 * included.
 */
package catalog

/**
 * A product as a wishlist toggle names it: its ids (product, listing, numeric SKU; 0 when it has
 * none), its title and its price.
 */
data class Product(
    val productId: String,
    val listingId: String,
    val skuId: Int,
    val title: String,
    val price: Price
) {
    data class Price(val amount: Float)
}

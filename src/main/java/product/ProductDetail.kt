package product

/**
 * A product page's detail as the product detail endpoint gives it: its ids, name and description,
 * the category and currency it is shown in, and its variants (the sizes), each with its prices by
 * currency.
 */
data class ProductDetail(
    val id: String,
    val externalId: String,
    val name: String,
    val description: String?,
    val categoryName: String,
    val currencyName: String,
    val variants: List<Variant>
) {
    data class Variant(val id: String, val name: String, val categoryId: String, val prices: Map<String, Amount>)

    data class Amount(val amount: Float)
}

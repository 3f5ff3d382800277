/*
 * Turns a cart line into the product card model its row displays.
 */
package cart

import cart3.CartItemCustomData
import mapper.ErrorMapper
import productmodel.ProductModel

/**
 * What a cart line's product card shows: its title, the greeting card message as subtitle, its
 * price (the line's total), image, the regular price when the line is on sale, and an out-of-stock
 * badge; a click carries the product's id.
 */
class CartItemProductCardMapper(private val outOfStockLabel: String) : ErrorMapper<ProductModel, CartItem> {

    /**
     * Example: a total of 12.5 formats as "12.50" in the default locale. A regular price of "20"
     * with a sale price of "15" shows "20" as the original, while equal prices give null. Custom
     * data that is not CartItemCustomData gives a null subtitle.
     */
    override fun map(origin: CartItem) = ProductModel(
        title = origin.title,
        subtitle = (origin.customData as? CartItemCustomData)?.greetingCardMessage,
        price = "%.2f".format(origin.totalPrice.amount),
        imageUrl = origin.imageUrl,
        originalPrice = origin.regularPrice.takeIf { it != origin.salePrice },
        badge = if (origin.inStock) null else outOfStockLabel,
        gallery = null,
        favorite = false,
        available = origin.inStock,
        clickAction = origin.productId
    )
}

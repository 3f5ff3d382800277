package sizemodel

import product.ProductPrice

/**
 * One size of a product as the size list shows it: its label, its price and how many are in stock.
 */
data class SizeItem(
    val label: String,
    val price: ProductPrice,
    val stock: Int
)

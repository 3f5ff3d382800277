/*
 * Describes one size of a product with its identifiers, stock quantity, prices and clearance flag.
 * Every property is nullable and mutable, so callers must handle null for each.
 */
package com.obvador.app.platform.data.network.api.product.models

open class NetworkProductSize(var id: Int?,
                         var size: String?,
                         var sku: String?,
                         var quantity: Int?,
                         var sortIndex: Int?,
                         var ean: String?,
                         var price: Float?,
                         var specialPrice: Float?,
                         var isClearance: Boolean?,
                         var sizeAttributes: NetworkProductSizeAttributes?)

/*
 * Groups read-only display values for a product, such as its size, style, label and flags.
 */
package app.contracts

import app.params.NamedValue
import app.params.ProductFlags

interface ProductPresentation {
    val isEnabled: Boolean
    val count: Int
    val width: Float
    val height: Float
    val style: NamedValue
    val label: String
    val alignment: ProductFlags
}

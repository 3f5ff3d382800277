/*
 * Holds a product together with the variant selection made for it. Two holders are equal, and hash
 * alike, exactly when both their product and selection are equal.
 */
package addtocart

import product.Product
import app.selection.model.ProductVariant
import selection.Selection

class AddToCartViewDTO<T : ProductVariant>(
    val product: Product<T>,
    val currentSelection: Selection<T>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection matches holders of any variant type, so the field comparisons alone
        // decide equality.
        if (other !is AddToCartViewDTO<*>) return false

        if (product != other.product) return false
        if (currentSelection != other.currentSelection) return false

        return true
    }

    override fun hashCode(): Int {
        val result = product.hashCode()
        // Combines the same two fields that equals compares, keeping hashCode consistent with
        // equals.
        return 31 * result + currentSelection.hashCode()
    }

    override fun toString(): String =
        "AddToCartViewDTO(product=$product, currentSelection=$currentSelection)"
}

/*
 * Sealed interface over the product list's rows, each carrying an id that lets a list tell rows
 * apart. Products carry their own id, the count row a fixed one, and custom rows their own id and
 * an integer type.
 */
package productmodel

import forms.Form
import store.Price

/**
 * A row of the product list: a product, the number of items, or a custom row.
 */
sealed interface ListItem {
    val id: String

    /**
     * A row that shows one product of the listing.
     */
    data class Product(
        override val id: String,
        val externalId: String,
        val name: String,
        val imageUrl: String?,
        val url: String?,
        val labels: Labels,
        val rating: Rating,
        val tags: List<String>,
        val categories: List<String>,
        val forms: List<List<Form>>,
        val price: Price,
        val inStock: Boolean,
    ) : ListItem

    /** The row that tells how many products the list holds. */
    data class NumberOfItems(val count: Int) : ListItem {
        /**
         * Fixed, so every count row has the same id whatever its count.
         */
        override val id get() = "numberOfItems"
    }

    /** A row of the shop's own kind, shown by the custom view holders. */
    interface CustomProductListItem : ListItem {
        val type: Int
    }

    data class Labels(val names: List<String>)

    data class Rating(val average: Float, val count: Int)
}

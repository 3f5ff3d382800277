/*
 * Describes a buyable variant by its id and the form ids that select it.
 */
package app.selection.model

/**
 * One buyable variant of a product; [formIds] are the ids of the forms (e.g. size, colour) that
 * pick it.
 */
interface ProductVariant {
    val id: String
    val formIds: List<String>
}

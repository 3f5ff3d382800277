/*
 * Common shape of the product form fields, such as the title, image and subscription fields.
 */
package forms

/**
 * One choice of a product form (a size, a colour, a title...): its id, the value shown for it and
 * the option ids it stands for in the product's variants.
 */
interface Form {
    val id: String
    val value: String
    val optionIds: List<String>
}

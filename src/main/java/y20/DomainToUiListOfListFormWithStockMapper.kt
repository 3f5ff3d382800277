/*
 * Declares a mapping from chosen forms and variants to mutable per-form lists of fields that carry
 * the stock of the variants each field leads to.
 */
package y20

import app.selection.model.ProductVariant
import formfield.FormField
import forms.Form

/**
 * Maps a product's selection to one list of form fields per kind of form, with the stock of the
 * variants they lead to.
 */
interface DomainToUiListOfListFormWithStockMapper {
    fun map(selected: List<Form>, variants: List<ProductVariant>): MutableList<MutableList<FormField>>
}

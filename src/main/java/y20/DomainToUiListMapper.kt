/*
 * Declares the mapping from a product's chosen forms and its variants to lists of form fields,
 * each inner list being one kind of form.
 */
package y20

import app.selection.model.ProductVariant
import formfield.FormField
import forms.Form

/**
 * Maps a product's selection to the lists the selection screens show, one list of form fields
 * per kind of form.
 */
interface DomainToUiListMapper {
    fun toUiListOfLists(selected: List<Form>, variants: List<ProductVariant>): List<List<FormField>>
}

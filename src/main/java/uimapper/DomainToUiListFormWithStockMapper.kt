/*
 * Declares the mapping from domain forms to picker fields.
 */
package uimapper

import app.selection.model.ProductVariant
import formfield.FormField
import forms.Form

/**
 * Maps the forms of one kind to the form fields a picker lists, with the stock of the given
 * variants (none given: no stock information).
 */
interface DomainToUiListFormWithStockMapper {
    /**
     * Returns one field per form; variants may be null.
     */
    fun map(forms: List<Form>, variants: List<ProductVariant>?): List<FormField>
}

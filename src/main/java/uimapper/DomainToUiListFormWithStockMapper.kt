package uimapper

import app.selection.model.ProductVariant
import formfield.FormField
import forms.Form

/**
 * Maps the forms of one kind to the form fields a picker lists. A [FormField] holds only its form,
 * so the given variants' stock is not carried.
 */
interface DomainToUiListFormWithStockMapper {
    fun map(forms: List<Form>, variants: List<ProductVariant>?): List<FormField>
}

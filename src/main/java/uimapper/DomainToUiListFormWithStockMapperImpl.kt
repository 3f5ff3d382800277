/*
 * Builds the picker's fields directly from the forms.
 */
package uimapper

import app.selection.model.ProductVariant
import formfield.FormField
import forms.Form

/** The forms to choose from, as the form picker lists them. */
class DomainToUiListFormWithStockMapperImpl : DomainToUiListFormWithStockMapper {
    /**
     * Wraps each form with FormField's constructor, keeping the forms' order and count; an empty
     * list gives an empty list.
     */
    override fun map(forms: List<Form>, variants: List<ProductVariant>?): List<FormField> = forms.map(::FormField)
}

/*
 * Builds the form lists from the variants alone and gives nothing when there is no real choice to
 * make.
 */
package y20

import app.selection.model.ProductVariant
import bw.PrimaryCategory
import formfield.FormField
import forms.Form
import product.ProductVariantImpl

/**
 * The product page's form lists: the variants' sizes, as the page's first form picker lists them,
 * while there is more than one variant to choose from.
 */
class DomainToUiListMapperImpl : DomainToUiListMapper {
    /**
     * Fewer than two variants give no lists. Otherwise there is one list with a field per variant;
     * for example, three variants give one list of three fields. Each field takes the variant's
     * first form id, so formIds must not be empty. Its name falls back to the variant id when no
     * name is available.
     */
    override fun toUiListOfLists(selected: List<Form>, variants: List<ProductVariant>): List<List<FormField>> =
        if (variants.size < 2) emptyList()
        else listOf(variants.map { FormField(PrimaryCategory(it.formIds.first(), (it as? ProductVariantImpl)?.name ?: it.id, listOf(it.id))) })
}

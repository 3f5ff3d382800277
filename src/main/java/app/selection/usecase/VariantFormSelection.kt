/*
 * Builds and advances a product's variant Selection: the factory call makes the starting state,
 * and the processor call swaps in a picked form among the forms of its kind.
 */
package app.selection.usecase

import app.selection.model.ProductVariant
import bw.SizeField
import forms.Form
import product.Product
import product.ProductVariantImpl
import selection.Selection

/**
 * A product's selection over its variants: a single variant is selected at once; several are
 * chosen among by their sizes (a size form each: its first form id, named by the variant's name),
 * and choosing a form (by its id) replaces the earlier choice of its kind.
 */
class VariantFormSelection : SelectionFactory, FormSelectionProcessor {

    /**
     * singleOrNull gives null for zero or several variants, so a product with no variants also
     * gets a MultiVariantState, with one empty form list.
     */
    override fun <T : ProductVariant> invoke(product: Product<T>): Selection<T> =
        product.variants.singleOrNull()?.let { Selection.SingleVariantState(it) }
            ?: Selection.MultiVariantState(listOf(product.variants.map(::toForm)), emptyList(), product.variants)

    override fun <T : ProductVariant> invoke(
        product: Product<T>,
        selected: List<Form>,
        currentForms: List<List<Form>>,
        formToSelect: Form
    ): Selection<T> {
        // Finds the form list that holds the picked id; orEmpty yields an empty list when none
        // does, so the next line falls back.
        val kind = currentForms.firstOrNull { forms -> forms.any { it.id == formToSelect.id } }.orEmpty()
        // An id found in no form list leaves the selection unchanged.
        val form = kind.firstOrNull { it.id == formToSelect.id } ?: return Selection.MultiVariantState(currentForms, selected, product.variants)
        // Example: with selected [A1, B2] and kind [A1, A2], picking A2 gives [B2, A2]; the
        // instance added comes from currentForms, not formToSelect.
        return Selection.MultiVariantState(currentForms, selected.filterNot { it in kind } + form, product.variants)
    }

    /**
     * first() throws for a variant with no form ids; the label is the name only for a
     * ProductVariantImpl, otherwise the variant id.
     */
    private fun toForm(variant: ProductVariant): Form =
        SizeField(variant.formIds.first(), (variant as? ProductVariantImpl)?.name ?: variant.id, listOf(variant.id))
}

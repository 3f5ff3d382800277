/*
 * Declares the step that turns one form pick into a new Selection; VariantFormSelection implements
 * it together with SelectionFactory.
 */
package app.selection.usecase

import app.selection.model.ProductVariant
import forms.Form
import product.Product
import selection.Selection

/**
 * Works out a product's next selection once [formToSelect] is chosen among [currentForms] (one
 * list per kind of form).
 */
interface FormSelectionProcessor {
    /**
     * selected holds the forms chosen so far, and the result keeps currentForms as they are.
     */
    operator fun <T : ProductVariant> invoke(
        product: Product<T>,
        selected: List<Form>,
        currentForms: List<List<Form>>,
        formToSelect: Form
    ): Selection<T>
}

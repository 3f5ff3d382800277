/*
 * Selects a product, streaming its selection, and applies form choices to whichever product was
 * last selected.
 */
package app.selection2

import selection.Selection as CurrentSelection
import forms.Form
import product.Product
import app.selection.model.ProductVariant

import io.reactivex.Observable

interface ProductSelector<T : ProductVariant> {
    fun selectProduct(product: Product<T>): Observable<CurrentSelection<T>>
    fun updateForm(formToSelect: Form)
}

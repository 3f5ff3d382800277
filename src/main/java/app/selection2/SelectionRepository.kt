/*
 * Stores selections per product id: create or fetch one, update it by a form choice, or observe
 * all of them.
 */
package app.selection2

import selection.Selection as CurrentSelection
import forms.Form
import product.Product
import app.selection.model.ProductVariant

import io.reactivex.Observable

interface SelectionRepository<T : ProductVariant> {
    fun getSelection(product: Product<T>): CurrentSelection<T>
    fun updateSelection(id: String, formToSelect: Form)
    fun getSelections(): Observable<Map<String, CurrentSelection<T>>>
}

/*
 * Tracks the last selected product id and streams that product's selection out of the repository's
 * shared map.
 */
package app.selection2

import rxextensions.mapNotNull

import selection.Selection as CurrentSelection
import forms.Form
import product.Product
import app.selection.model.ProductVariant

import io.reactivex.Observable

class DefaultProductSelector<T : ProductVariant>(
    private val repository: SelectionRepository<T>
) : ProductSelector<T> {

    /**
     * Stays empty until selectProduct runs; updateForm called before then finds no stored product
     * and changes nothing.
     */
    private var currentId: String = ""

    override fun selectProduct(product: Product<T>): Observable<CurrentSelection<T>> {
        currentId = product.id
        // Creates or reuses the stored selection; the returned value is not needed here.
        repository.getSelection(product)
        // The current id is read on every emission, so later selections are followed
        return repository.getSelections()
            .mapNotNull { selections ->
                selections[currentId]
            }
    }

    override fun updateForm(formToSelect: Form) {
        repository.updateSelection(currentId, formToSelect)
    }

}

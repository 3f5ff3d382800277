/*
 * Keeps one selection per product id in a BehaviorSubject map, alongside the product each
 * selection was built from. getSelection creates or reuses an entry. updateSelection replaces an
 * entry with the result of applying a form choice. Every write publishes a whole new map to
 * subscribers.
 */
package app.selection2

import app.rx.accept

import selection.Selection as CurrentSelection
import forms.Form
import product.Product
import app.selection.model.ProductVariant

import app.selection.usecase.FormSelectionProcessor
import app.selection.usecase.SelectionFactory

import io.reactivex.subjects.BehaviorSubject

class DefaultSelectionRepository<T : ProductVariant>(
    private val createCurrentSelection: SelectionFactory,
    private val processFormSelection: FormSelectionProcessor
) : SelectionRepository<T> {

    private val selectionsSubject = BehaviorSubject.create<Map<String, CurrentSelection<T>>>()
    private val products = HashMap<String, Product<T>>()

    private fun storeSelection(id : String, selection: CurrentSelection<T>) {
        // Copies the latest map before adding the entry, so each emission is a new map and maps
        // already emitted stay unchanged.
        accept(
            selectionsSubject,
            selectionsSubject.value.orEmpty().toMutableMap().apply {
                put(id, selection)
            }
        )
    }

    override fun getSelection(product: Product<T>): CurrentSelection<T> {
        val selection = selectionsSubject.value?.get(product.id)
        // A stored selection is reused only while an equal product is requested again
        if(products[product.id] != product || selection == null) {
            // Remembering the product lets updateSelection rebuild the selection later without the
            // caller passing the product again.
            products[product.id] = product
            return createCurrentSelection(
                product
            ).also { newSelection ->
                storeSelection(product.id, newSelection)
            }
        }
        return selection
    }

    override fun updateSelection(id: String, formToSelect: Form) {

        val product = products[id]
        val selection = selectionsSubject.value?.get(id)
        if(product != null && selection != null) {
            (selection as? CurrentSelection.MultiVariantState<*>)?.form?.let { currentForms ->
                storeSelection(id, processFormSelection(
                    product,
                    selection.selected,
                    currentForms,
                    formToSelect
                ))
            }
        }
    }

    override fun getSelections(): BehaviorSubject<Map<String, CurrentSelection<T>>> =
        selectionsSubject
}

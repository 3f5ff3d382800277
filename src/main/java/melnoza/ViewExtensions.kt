/*
 * Helpers for binding product-selection UI. applyContentDescription builds an accessibility
 * description by appending localized selected and low-stock suffixes. The two bind functions give
 * a MelnoZaView its form list, with a callback that forwards each chosen form either to a
 * ProductSelector or to a SelectionRepository under a form id. When a required argument is null,
 * the helper does nothing.
 */
package melnoza

import android.view.View
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaView
import formfield.FormField
import com.arenaflowers.arenaflowers.R
import app.selection2.ProductSelector
import app.selection2.SelectionRepository
import app.selection.model.ProductVariant

fun View.applyContentDescription(
    description: String?,
    selected: Boolean?,
    isLowStock: Boolean?
) {
    // A null description leaves the view's contentDescription untouched, and a null or false flag
    // only skips its suffix. For example, "Red" with both flags true becomes "Red", then the
    // selected string, then the low-stock string, separated by spaces.
    description?.let {
        var contentDescription = it
        selected?.let { isSelected ->
            if (isSelected) {
                contentDescription = contentDescription.plus(" ${
                resources.getString(R.string.content_description_selected)
                }"
                )
            }
        }
        isLowStock?.let { isLowStock ->
            fun buildContentDescription(description: String): String =
                resources.getString(R.string.content_description_low_stock).let { lowStockValue ->
                    description.plus(" $lowStockValue")
                }
            if (isLowStock) {
                contentDescription = buildContentDescription(contentDescription)
            }
        }
        this.contentDescription = contentDescription
    }
}

inline fun <reified T : ProductVariant> MelnoZaView.bindSelectableForms(
    formFields: List<FormField>?,
    productSelector: ProductSelector<T>?
) {
    // If either argument is null, setFormList is not called and nothing is bound.
    if (formFields != null && productSelector != null) {
        setFormList(formFields, productSelector::updateForm)
    }
}

inline fun <reified T : ProductVariant> MelnoZaView.bindSelectableFormsWithCallback(
    formFields: List<FormField>?,
    formId: String?,
    selectionRepository: SelectionRepository<T>?
) {
    if (formFields != null && formId != null && selectionRepository != null) {
        // formId is captured here, so every form picked is stored under that same id.
        setFormList(formFields) { form ->
            selectionRepository.updateSelection(formId, form)
        }
    }
}

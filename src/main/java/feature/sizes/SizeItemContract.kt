/*
 * Declares a size row view model exposing a label, two stock flags and a selection callback.
 */
package feature.sizes

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import sizemodel.SizeItem
import ui.list.ItemViewModel

interface SizeItemContract : ItemViewModel<SizeItem> {

    fun notifySelected()

    val label: ObservableField<String>

    val inStock: ObservableBoolean

    val soldOut: ObservableBoolean

}

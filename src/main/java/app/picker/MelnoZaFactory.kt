/*
 * Creates the same kind of view holder as ItemPickerFactory: a MelnoZaItemViewHolder with a
 * Koin-resolved dependency, the form-selection callback and the item_picker_container id.
 */
package app.picker

import android.view.View
import com.arenaflowers.arenaflowers.R
import forms.Form
import app.melnoza.ui.BaseFormViewHolder
import app.melnoza.ui.MelnoZaItemViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pickerfactory.BaseFormViewHolderFactory

class MelnoZaFactory(private val selectFormAction: (form: Form) -> Unit) : BaseFormViewHolderFactory, KoinComponent {

    override fun createViewHolder(view: View): BaseFormViewHolder {
        // get() takes its type from the constructor parameter, so Koin must hold that definition.
        return MelnoZaItemViewHolder(view, get(), selectFormAction, R.id.item_picker_container)
    }
}

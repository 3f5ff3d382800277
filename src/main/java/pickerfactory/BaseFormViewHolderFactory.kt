/*
 * Creates a form row holder from an already inflated view, so callers need not name its class.
 */
package pickerfactory

import android.view.View
import app.melnoza.ui.BaseFormViewHolder

/**
 * Makes the form picker's row for an inflated item view.
 */
interface BaseFormViewHolderFactory {
    fun createViewHolder(view: View): BaseFormViewHolder
}

/*
 * Base for RecyclerView holders that fill their view from a form field, imported here as
 * FormWithStock.
 */
package app.melnoza.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import formfield.FormField as FormWithStock

abstract class BaseFormViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(formField: FormWithStock)
}

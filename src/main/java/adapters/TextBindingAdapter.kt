/*
 * Sets a text view's text only when it differs, and builds label-value texts through the same
 * check.
 */
package adapters

import android.widget.TextView

/** Binding adapters the generated bindings call for a text view's text. */
object TextBindingAdapter {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // Comparing string forms skips text with the same characters; e.g. setLabel(view, null,
        // "12 May") sets "12 May", and two nulls set an empty text.
        if (view.text?.toString() != text?.toString()) view.text = text
    }

    /** The text as "[label] [value]", e.g. "Billing 12 May". */
    @JvmStatic
    fun setLabel(view: TextView, label: String?, value: String?) = setText(view, listOfNotNull(label, value).joinToString(" "))
}

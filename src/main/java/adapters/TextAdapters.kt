package adapters

import android.widget.TextView

/**
 * Binding adapters of a text view's text.
 */
object TextAdapters {

    /** Sets the text unless it is already shown, so the cursor and a two-way binding stay put. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != text?.toString()) view.text = text
    }
}

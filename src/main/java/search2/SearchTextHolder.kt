/*
 * Holds search text and whether the clear control should show.
 */
package search2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface SearchTextHolder {
    val text: ObservableField<String>

    fun setText(text: String?)

    val clearVisible: ObservableBoolean
}

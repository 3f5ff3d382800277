/*
 * Keeps the search text and clear flag in step whenever setText is used.
 */
package search2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class SearchTextHolderImpl : SearchTextHolder {

    override val text = ObservableField<String>()

    override val clearVisible = ObservableBoolean()

    override fun setText(text: String?) {
        this.text.set(text)
        // Null and "" hide the clear control; "a" shows it. Writing text directly skips this
        // update.
        clearVisible.set(!text.isNullOrEmpty())
    }
}

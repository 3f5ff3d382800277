/*
 * Data-binding contract for a screen that shows one of loading, empty, error or data states, plus
 * a message and a numeric state.
 */
package base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface ContentStateView<T> : BaseView {
    val emptyVisible: ObservableBoolean
    val loadingVisible: ObservableBoolean
    val errorVisible: ObservableBoolean
    val message: ObservableField<String>
    val state: ObservableInt
    val dataVisible: ObservableBoolean
}

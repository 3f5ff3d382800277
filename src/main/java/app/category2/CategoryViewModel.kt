package app.category2

import androidx.databinding.ObservableBoolean
import base.BaseViewModelContract
import com.obvador.app.platform.model.DialogMessage

interface CategoryViewModel : BaseViewModelContract {

    /**
     * Streams of one-off events, kept apart from the observable UI state below.
     */
    val dialogMessages: u90.l_2<DialogMessage>
    val searchQueries: u90.l_2<String>
    val enabledState: ObservableBoolean
    val visibilityState: ObservableBoolean

    fun onSearchTextChanged(text: CharSequence)
    fun onNavigateClick()
}

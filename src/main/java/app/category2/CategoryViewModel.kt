/*
 * The contract a category screen binds to: Rx streams for dialog messages and search queries, two
 * data-binding flags for search state, and input handlers.
 */
package app.category2

import androidx.databinding.ObservableBoolean
import base.BaseViewModelContract
import com.obvador.app.platform.model.DialogMessage

interface CategoryViewModel : BaseViewModelContract {

    val dialogMessages: io.reactivex.Observable<DialogMessage>
    val searchQueries: io.reactivex.Observable<String>
    val enabledState: ObservableBoolean
    val visibilityState: ObservableBoolean

    fun onSearchTextChanged(text: CharSequence)
    fun onNavigateClick()
}

/*
 * Drives the category screen's search flags. Each text change sets enabledState and
 * visibilityState together, and onStart puts enabledState back to its enabled default. Navigation
 * clicks go straight to the navigator.
 */
package app.category2

import androidx.databinding.ObservableBoolean
import app.contracts.ProductPresentation
import base.BaseViewModel
import com.obvador.app.platform.model.DialogMessage
import javax.inject.Inject
import navigation.Navigator
import io.reactivex.subjects.PublishSubject
import utils.isEmptyText

class CategoryViewModelImpl @Inject constructor(
    private val cloudConfigStorage: ProductPresentation,
    private val navigator: Navigator
) : BaseViewModel(), CategoryViewModel {

    override val dialogMessages: PublishSubject<DialogMessage> = PublishSubject.create()
    override val searchQueries: PublishSubject<String> = PublishSubject.create()
    override val enabledState: ObservableBoolean = ObservableBoolean()
    override val visibilityState: ObservableBoolean = ObservableBoolean()

    /**
     * The result is true only when both the remote flag and the argument are true. If
     * cloudConfigStorage.isEnabled is false, enabledState stays false whatever is passed.
     */
    fun updateSearchEnabled(isListEnabled: Boolean) {
        enabledState.set(cloudConfigStorage.isEnabled && isListEnabled)
    }

    /**
     * Non-empty text disables the list and sets visibilityState. Clearing the text reverses both.
     */
    override fun onSearchTextChanged(s: CharSequence) {
        if (isEmptyText(s)) {
            updateSearchEnabled(isListEnabled = true)
            visibilityState.set(false)
        } else {
            updateSearchEnabled(isListEnabled = false)
            visibilityState.set(true)
        }
    }

    override fun onNavigateClick() {
        navigator.navigate()
    }

    override fun onStart() {
        super.onStart()
        updateSearchEnabled(isListEnabled = true)
    }
}

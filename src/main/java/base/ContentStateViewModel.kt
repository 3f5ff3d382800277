/*
 * Drives the content-state flags of ContentStateView for data binding: each show method sets the
 * flags for one state, and showData also stores the payload in data. Every show method clears
 * errorVisible, dataVisible and contentVisible unless it is the one turning its own flag on, so
 * callers only pick the state and never reset flags by hand. hideLoading clears the loading flag
 * alone.
 */
package base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import javax.inject.Inject

open class ContentStateViewModel<T> @Inject constructor(
) : BaseViewModel(), ContentStateView<T> {

    override val loadingVisible: ObservableBoolean = ObservableBoolean()

    override val emptyVisible: ObservableBoolean = ObservableBoolean()

    override val state: ObservableInt = ObservableInt()

    /**
     * Extra visibility flag not part of ContentStateView; every show method here sets it to false.
     */
    open val contentVisible: ObservableBoolean = ObservableBoolean()

    override val errorVisible = ObservableBoolean()

    override val message: ObservableField<String> = ObservableField()

    override val dataVisible: ObservableBoolean = ObservableBoolean()

    open val data: ObservableField<T> = ObservableField()

    open fun hideLoading() {
        loadingVisible.set(false)
    }

    /**
     * The payload is stored before dataVisible turns true, so a binding reacting to the visibility
     * change already finds the new value in data.
     */
    open fun showData(data: T) {
        errorVisible.set(false)
        contentVisible.set(false)
        this.data.set(data)

        dataVisible.set(true)
        loadingVisible.set(false)
        emptyVisible.set(false)
    }

    /**
     * The message is set before errorVisible turns true, so the error view shows the new text as
     * soon as it appears.
     */
    open fun showError(message: String) {
        this.message.set(message)
        errorVisible.set(true)
        contentVisible.set(false)
        dataVisible.set(false)
        loadingVisible.set(false)
        emptyVisible.set(false)
    }

    open fun showLoading() {
        errorVisible.set(false)
        contentVisible.set(false)
        dataVisible.set(false)
        loadingVisible.set(true)
    }

    open fun showEmpty() {
        errorVisible.set(false)
        contentVisible.set(false)
        dataVisible.set(false)
        emptyVisible.set(true)
    }
}

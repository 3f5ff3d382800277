package screen

import android.view.View

/**
 * Renders a screen for its view model. [view] is the screen's root once bound, for messages shown
 * over it; a screen that doesn't expose its root leaves it null.
 */
interface ScreenView<T> {

    val view: View?
        get() = null

    fun bindViewModel(viewModel: T)
}

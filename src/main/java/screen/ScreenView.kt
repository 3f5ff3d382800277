/*
 * Every member has a default, so an implementation overrides only the hooks it needs. The
 * lifecycle hooks do nothing unless overridden, and rootView falls back to view.
 */
package screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Renders a screen for its view model. [view] is the screen's root once bound, for messages shown
 * over it; a screen that doesn't expose its root leaves it null.
 */
interface ScreenView<T> {

    val view: View?
        get() = null

    fun bindViewModel(viewModel: T) {}

    /** A screen that inflates its own root (a fragment's content) shows it here once created. */
    val rootView: View?
        get() = view

    fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?) {}

    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}
}

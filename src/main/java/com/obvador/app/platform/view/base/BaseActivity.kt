/*
 * Gives each web screen subclass its own ErrorNotifier, which shows a message in a long snackbar
 * anchored on the view passed in.
 */
package com.obvador.app.platform.view.base

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the app's web screens: the app's [common.BaseActivity] with the [errorNotifier] through
 * which a web view's load error reaches the user (web.WebViewController).
 */
open class BaseActivity : common.BaseActivity() {

    @JvmField
    val errorNotifier = ErrorNotifier()
}

/**
 * Shows an error's message over a screen's view, with an action when one is given.
 */
class ErrorNotifier {

    fun showError(view: View, message: String, action: View.OnClickListener?) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        // With a null action the snackbar has no button; otherwise the button reads the platform's
        // OK text.
        if (action != null) snackbar.setAction(android.R.string.ok, action)
        snackbar.show()
    }
}

/*
 * Each call builds and shows a new snackbar. Snackbar.make searches upward from parentLayout for a
 * suitable parent, so any view on the screen can be passed.
 */
package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a one-line message in a Material snackbar over the given layout. Callers that want it
 * on screen longer pass Snackbar.LENGTH_LONG (0) as the duration.
 */
open class CustomSnackBar {

    fun show(parentLayout: View, text: String, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(parentLayout, text, duration).show()
    }
}

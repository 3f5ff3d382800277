/*
 * Contract for wrapping a View in a ViewHolder; DefaultViewFactory is one implementation.
 */
package viewfactory

import android.view.View
import viewholder.ViewHolder

interface ViewFactory {
    fun create(view: View): ViewHolder
}

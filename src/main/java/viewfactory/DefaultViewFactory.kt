/*
 * Wraps each given view in a DefaultViewHolder, as the plain ViewFactory implementation.
 */
package viewfactory

import android.view.View
import viewholder.DefaultViewHolder
import viewholder.ViewHolder

class DefaultViewFactory : ViewFactory {

    override fun create(view: View): ViewHolder = DefaultViewHolder(view)
}

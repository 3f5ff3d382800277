/*
 * Builds one product item view for a given parent view group.
 */
package listing

import android.content.Context
import android.view.ViewGroup
import product.ProductItemView

interface ViewHolderFactory {
    fun createViewHolder(context: Context, viewGroup: ViewGroup): ProductItemView
}

/*
 * Extends the product list holder so cart rows share its base. It keeps the two callbacks for
 * subclasses to call from click handlers.
 */
package holders

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import org.koin.core.component.KoinComponent
import productlist.ProductViewHolder

/**
 * The holder of a cart line's row: its binding, and the row's actions (open the product page,
 * move the line to the wish list) that a subclass wires to the row's views.
 */
abstract class BaseCartItemViewHolder(
    rootView: View,
    protected val navigateToProductDetail: (context: Context, itemId: String, brand: String?, productTitle: String?, List<Pair<View, String>>?) -> Unit,
    protected val moveToWishlist: (position: Int) -> Unit
) : ProductViewHolder(rootView), KoinComponent {

    /**
     * Starts null and is set from outside, so each use must handle null.
     */
    var binding: ViewDataBinding? = null
}

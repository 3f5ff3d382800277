package productlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cart.CartItem

/**
 * The holder of a cart line's row.
 */
abstract class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Shows the line; [isSelected] is the list's busy/selection flag.
     */
    abstract fun bind(cartItem: CartItem, isSelected: Boolean)
}

package cartactions

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import platformactions.CartItemActions

/**
 * The cart line actions: [navigateToProductDetail] opens the product page (context, item id,
 * brand, title, shared elements), [moveToWishlist] moves the line at a position to the wish list.
 */
class CustomCartItemActions(
    private val navigateToProductDetail: (Context, String, String?, String?, List<Pair<View, String>>?) -> Unit,
    private val moveToWishlist: (Int) -> Unit
) : CartItemActions

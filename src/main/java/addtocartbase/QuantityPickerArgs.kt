/*
 * Rebuilds the quantity picker's navigation arguments from a Bundle, filling defaults for missing
 * keys.
 */
package addtocartbase

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The quantity picker's arguments, as Safe Args makes them: the product, its current quantity and
 * the most that can be picked.
 */
data class QuantityPickerArgs(val productId: String, val quantity: Int, val maxQuantity: Int) : NavArgs {

    companion object {
        /**
         * A missing productId becomes "", and a missing quantity or maxQuantity becomes 1.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = QuantityPickerArgs(
            bundle.getString("productId").orEmpty(), bundle.getInt("quantity", 1), bundle.getInt("maxQuantity", 1)
        )
    }
}

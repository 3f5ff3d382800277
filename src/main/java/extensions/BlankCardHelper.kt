/*
 * Sets the add-to-cart button's label to the add-to-bag string.
 */
package extensions

import android.widget.Button
import com.arenaflowers.arenaflowers.R

/**
 * The add-to-cart button's look while the chosen greeting card is blank.
 */
object BlankCardHelper {
    fun applyTo(button: Button) = button.setText(R.string.action_add_to_bag)
}

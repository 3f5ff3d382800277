/*
 * Builds the navigation action to the size picker. The title goes into the argument bundle under
 * "title", the key the dialog reads.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.arenaflowers.arenaflowers.R

/** The navigation to the size picker, with its title (as Safe Args generates directions). */
class SizePickerDirections private constructor() {

    private data class ActionToSizePicker(val title: String) : NavDirections {
        override val actionId: Int get() = R.id.action_to_size_picker
        /**
         * A new bundle on every read, built from the stored title.
         */
        override val arguments: Bundle get() = Bundle().apply { putString("title", title) }
    }

    companion object {
        fun actionToSizePicker(title: String): NavDirections = ActionToSizePicker(title)
    }
}

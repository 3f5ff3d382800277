/*
 * Declares a navigation contract that opens a deep link from a context, passing a fragment tag, a
 * slug and shared-element view/name pairs for the transition.
 */
package app.navigation

import android.content.Context
import android.view.View
import androidx.core.util.Pair

interface NavigationTransition {
    fun navigateWithTransitions(
        fromContext: Context,
        toDeepLink: String,
        fragmentTag: String,
        slug: String,
        sharedElements: List<Pair<View, String>>
    )
}

package subscriptions

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import util.ContextHelper

/** The navigation controller of the fragment shown behind this context. */
fun Context.findNavController(): NavController =
    NavHostFragment.findNavController(checkNotNull(ContextHelper.getFragment(this)) { "No fragment behind $this" })

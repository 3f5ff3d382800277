package common

import android.content.Context
import androidx.fragment.app.Fragment
import util.ContextHelper

/**
 * The fragment shown behind this context, as [ContextHelper.getFragment] finds it.
 */
fun Context.getFragment(): Fragment? = ContextHelper.getFragment(this)

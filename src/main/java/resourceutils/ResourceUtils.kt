package resourceutils

import android.content.res.Resources
import util.LayoutResolver

/** The layout a layout resource stands for (an alias resolved to its layout). */
fun Resources.resolve(layoutRes: Int): Int = LayoutResolver.resolve(this, layoutRes)

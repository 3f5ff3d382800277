package app.analytics2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import util.ContextHelper

/**
 * The activity behind this context as the owner whose lifecycle bounds an observation.
 */
fun Context.asLifecycleOwner(): LifecycleOwner = ContextHelper.findActivity(this)

/** The owner whose lifecycle bounds the observations of a view shown in [context]. */
fun lifecycleOwner(context: Context): LifecycleOwner = context.asLifecycleOwner()

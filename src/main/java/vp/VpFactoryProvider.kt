/*
 * Creates a VpFactory bound to the given activity.
 */
package vp

import android.app.Activity

/** Makes the [VpFactory] of an activity. */
interface VpFactoryProvider {
    fun create(activity: Activity): VpFactory
}

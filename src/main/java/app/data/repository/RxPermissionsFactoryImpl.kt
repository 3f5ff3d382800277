/*
 * Builds a new RxPermissions for the given activity on every call and never reuses an earlier
 * instance.
 */
package app.data.repository

import androidx.fragment.app.FragmentActivity

internal class RxPermissionsFactoryImpl : RxPermissionsFactory {
    override fun create(activity: FragmentActivity): com.tbruyelle.rxpermissions2.RxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(activity)
}

/*
 * Creates an RxPermissions bound to a given FragmentActivity whenever one is asked for.
 */
package app.data.repository

import androidx.fragment.app.FragmentActivity

internal interface RxPermissionsFactory {
    fun create(activity: FragmentActivity): com.tbruyelle.rxpermissions2.RxPermissions
}

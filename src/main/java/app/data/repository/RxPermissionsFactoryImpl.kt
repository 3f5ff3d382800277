package app.data.repository

import androidx.fragment.app.FragmentActivity

/**
 * Wraps construction so tests can substitute the permission requester.
 */
internal class RxPermissionsFactoryImpl : RxPermissionsFactory {
    override fun create(activity: FragmentActivity): f80.b_2 = f80.b_2(activity)
}

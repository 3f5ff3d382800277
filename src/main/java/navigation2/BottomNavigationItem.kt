package navigation2

import u90.Observable

/**
 * Title and icon are resource ids; the badge count observable is optional.
 */
data class BottomNavigationItem(
        val title: Int,
        val icon: Int,
        val badgeCountObservable: Observable<Int>? = null
)

/*
 * Bottom navigation entry with title, icon and optional badge count stream.
 */
package navigation2

import io.reactivex.Observable

data class BottomNavigationItem(
        val title: Int,
        val icon: Int,
        val badgeCountObservable: Observable<Int>? = null
)

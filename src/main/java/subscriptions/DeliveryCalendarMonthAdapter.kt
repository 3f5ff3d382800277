/*
 * Supplies ViewPager2 with the two pages of the subscriptions screen, creating a fresh fragment
 * whenever the pager asks for one.
 */
package subscriptions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import deliveries.DeliveriesTabFragment

/**
 * The subscriptions manager's pages, in the order of its tab titles: the subscriptions tab, then
 * the deliveries tab.
 */
class DeliveryCalendarMonthAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Fixed at two, so adding a tab needs this count and createFragment changed together.
     */
    override fun getItemCount(): Int = 2

    /**
     * Position 0 is the subscriptions tab; every other position gives the deliveries tab.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) SubscriptionsTabFragment() else DeliveriesTabFragment()
}

/*
 * Checks that binding one content row fills the view model's title, subtitle and both badges from
 * a single Content value.
 */
package account.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uimodel.AccountContent.Badge
import uimodel.AccountContent.Content

@RunWith(RobolectricTestRunner::class)
class AccountContentViewModelImplTest {

    @Test
    fun aContentRowShowsItsTextsAndEachBadgeInItsPlace() {
        val row = AccountContentViewModelImpl()

        // The two badges get different numbers, so a swap between them fails the check.
        row.bindContent(Content("Orders", "2 on their way", Badge(primary = 2, secondary = 5)))

        assertEquals("Orders", row.title.value)
        assertEquals("2 on their way", row.subtitle.value)
        assertEquals(2, row.primaryBadge.value)
        assertEquals(5, row.secondaryBadge.value)
    }
}

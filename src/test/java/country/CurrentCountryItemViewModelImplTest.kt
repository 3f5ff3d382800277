/*
 * Checks that the current-country list item emits its bound country config to a shared
 * PublishSubject when it is selected. The test observer subscribes before the item is built, so
 * every emission is recorded. The item must be bound before selecting; unbound, it emits nothing.
 */
package country

import config.CountryConfig
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentCountryItemViewModelImplTest {

    private val selections = PublishSubject.create<CountryConfig>()
    private val picked = selections.test()
    private val item = CurrentCountryItemViewModelImpl(selections)
    private val uk = CountryConfig("1", 7, "af-uk", "1", "United Kingdom", "uk", "£", "GBP", "", "", true, false)

    @Test
    fun selectingTheBoundCountryEmitsIt() {
        item.onBindItem(uk)
        item.selectCountry()

        picked.assertValue(uk)
        // The flag observable is checked too, after one bind and one select.
        assertEquals("flag_uk", item.flag.get())
    }

    @Test
    fun selectingBeforeABindEmitsNothing() {
        // No onBindItem call comes first, so the item holds no config. The subject must get no
        // value, not even a null or a default.
        item.selectCountry()

        picked.assertNoValues()
    }
}

/*
 * Checks the factories that turn app analytics events into app-events items. It covers how the
 * dispatcher routes an event to a factory by its name, and how each factory fills in the event
 * name, value, currency and content. Every event is built with type 2 and optional string
 * parameters. The value factories take their currency from a stubbed country config. The order
 * factory reads its currency and total from the event itself and serialises the order lines with
 * Gson.
 */
package app.analytics.facebook2

import analytics.AnalyticsEvent
import analytics.AnalyticsItem
import analytics.PurchaseEvent
import analyticsitems.ZenvoVoOrderItem
import com.google.gson.Gson
import mapper.ListMapper
import mapper3.OriginMapper
import analytics.ScreenEvent
import com.facebook.appevents.AppEventsConstants
import config.CountryConfig
import country.GetCurrentCountryConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.CountryConfigRepository
import domainmodels.AnalyticsEvent as AppEvent

@RunWith(RobolectricTestRunner::class)
class FacebookEventFactoriesTest {

    /**
     * The stub always answers with one fixed config whose currency code is "EUR"; the list methods
     * throw, so a factory that called them would fail its test.
     */
    private val countryConfig = GetCurrentCountryConfig(object : CountryConfigRepository {
        override fun getCurrentCountryConfig() =
            CountryConfig("1", 1, "app", "1", "Ireland", "IE", "€", "EUR", "UA-1", "fb-ie", true, false)
        override fun getCountryConfigs() = throw UnsupportedOperationException()
        override fun getOtherCountryConfigs() = throw UnsupportedOperationException()
    })

    /**
     * Parameters are passed as strings, as the factories receive them, and the item list is always
     * empty.
     */
    private fun event(name: String?, vararg params: Pair<String, Any>) = AppEvent(name, 2, mapOf(*params), emptyList())

    @Test
    fun eachEventNameGoesToItsFactory() {
        // The order of these names matches the order of the dispatcher's constructor arguments, so
        // the name at index i should reach factory i.
        val names = listOf("addToBag", "addToWishlist", "onboarding", "order", "viewPdp", "viewSearchResults", "beginCheckout")
        val items = names.map { ScreenEvent.builder().setName(it).build() }
        // Each stub factory returns its own distinct item, so assertSame proves which factory the
        // dispatcher picked.
        val factories = items.map { item -> app.analytics.AnalyticsEventFactory<AnalyticsItem> { item } }
        val dispatcher = FacebookEventFactoryDispatcher(factories[0], factories[1], factories[2], factories[3], factories[4], factories[5], factories[6])

        names.forEachIndexed { i, name -> assertSame(items[i], dispatcher.createEvent(event(name))) }
        // A name with no factory, and a null name, both give null instead of throwing.
        assertNull(dispatcher.createEvent(event("viewBag")))
        assertNull(dispatcher.createEvent(event(null)))
    }

    @Test
    fun addToCartIsValuedAtPriceTimesQuantityInTheCountrysCurrency() {
        val item = FacebookAddToCartEventFactory(countryConfig)
            .createEvent(event("addToBag", "sku" to "R-12", "quantity" to "3", "price" to "9.5")) as AnalyticsEvent

        assertEquals(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, item.name)
        // The value is price times quantity: 9.5 × 3 = 28.5.
        assertEquals(28.5, item.value, 0.0)
        assertEquals("EUR", item.params.getString(AppEventsConstants.EVENT_PARAM_CURRENCY))
        // The content parameter is a JSON array holding a single entry with the sku and the
        // quantity as a number.
        assertEquals("[{\"id\": \"R-12\", \"quantity\": 3}]", item.params.getString(AppEventsConstants.EVENT_PARAM_CONTENT))
    }

    @Test
    fun addToCartWithoutQuantityCountsOne() {
        val item = FacebookAddToCartEventFactory(countryConfig).createEvent(event("addToBag", "price" to "9.5")) as AnalyticsEvent

        // With no quantity parameter the quantity defaults to 1, so the value is 9.5 × 1.
        assertEquals(9.5, item.value, 0.0)
    }

    @Test
    fun wishlistAndProductViewAreValuedAtTheItemPrice() {
        val wish = FacebookAddToWishlistEventFactory(countryConfig)
            .createEvent(event("addToWishlist", "externalId" to "p7", "price" to "12.0", "quantity" to "4")) as AnalyticsEvent
        val view = FacebookProductViewEventFactory(countryConfig)
            .createEvent(event("viewPdp", "externalId" to "p7", "price" to "12.0")) as AnalyticsEvent

        assertEquals(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, wish.name)
        // The wishlist value is the unit price of 12.0, not 12.0 × 4; the quantity is ignored.
        assertEquals(12.0, wish.value, 0.0)
        assertEquals("p7", wish.params.getString(AppEventsConstants.EVENT_PARAM_CONTENT_ID))
        assertEquals(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, view.name)
        assertEquals(12.0, view.value, 0.0)
        assertEquals("EUR", view.params.getString(AppEventsConstants.EVENT_PARAM_CURRENCY))
    }

    @Test
    fun searchSucceedsOnlyForASuccessfulResult() {
        val found = FacebookSearchEventFactory().createEvent(event("viewSearchResults", "result" to "successful", "searchQuery" to "roses")) as ScreenEvent
        // Any result other than "successful" (here "empty") counts as a failed search.
        val missed = FacebookSearchEventFactory().createEvent(event("viewSearchResults", "result" to "empty")) as ScreenEvent

        assertEquals(AppEventsConstants.EVENT_NAME_SEARCHED, found.name)
        // Success is sent as the string "1" or "0", not as a boolean.
        assertEquals("1", found.params.getString(AppEventsConstants.EVENT_PARAM_SUCCESS))
        assertEquals("roses", found.params.getString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING))
        assertEquals("0", missed.params.getString(AppEventsConstants.EVENT_PARAM_SUCCESS))
    }

    @Test
    fun onlyTheCompletedTutorialIsTracked() {
        val done = FacebookTutorialCompletionEventFactory().createEvent(event("onboarding", "action" to "complete")) as ScreenEvent

        assertEquals(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL, done.name)
        // Onboarding actions other than "complete" give null, so a skipped tutorial is never sent.
        assertNull(FacebookTutorialCompletionEventFactory().createEvent(event("onboarding", "action" to "skip")))
    }

    @Test
    fun anOrderIsAPurchaseOfItsLinesAtItsTotal() {
        // A single line for 2 items at 9.5 each, which matches the order total of 19.00.
        val lines = listOf(ZenvoVoOrderItem("r1", 2, "Roses", 9.5f))
        val order = AppEvent("order", 2, mapOf("currency" to "GBP", "total" to "19.00", "quantity" to "2"), lines)
        val item = FacebookOrderEventFactory(Gson(), ListMapper(OriginMapper())).createEvent(order) as PurchaseEvent

        // The total string is kept as-is in a decimal with two places, so "19.00" keeps its
        // trailing zeros.
        assertEquals("19.00", item.value.toPlainString())
        // The currency comes from the order's own parameters (GBP), not from the country config
        // (EUR).
        assertEquals("GBP", item.currency.currencyCode)
        // Gson writes the mapped line's fields in declaration order, without spaces; the price is
        // a float shown as 9.5.
        assertEquals("[{\"id\":\"r1\",\"quantity\":2,\"description\":\"Roses\",\"price\":9.5}]",
            item.params.getString(AppEventsConstants.EVENT_PARAM_CONTENT))
    }
}

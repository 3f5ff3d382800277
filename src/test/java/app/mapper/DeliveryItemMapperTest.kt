/*
 * Checks that the delivery mapper turns a network delivery item and a subscription id into the
 * app's Delivery. The mapper is built with its real line-item, item-property and billing-address
 * mappers, so the tests cover all of them. The first test traces a full item: timestamps become
 * display texts, line items keep their title, id and only the properties the app knows, and the
 * address keeps two of its fields. The second test feeds an unreadable created date, a null
 * scheduled date, no line items and no address, and expects empty texts and an empty list rather
 * than a failure.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkDeliveryBillingAddress
import com.obvador.app.client.data.subscriptions.model.NetworkDeliveryItem
import com.obvador.app.client.data.subscriptions.model.NetworkDeliveryLineItem
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionItemProperty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription2.BillingAddress
import subscription2.Delivery
import subscription2.DeliveryDay
import subscription2.DeliveryLineItem
import subscription2.ShippingIntervalFrequency

@RunWith(RobolectricTestRunner::class)
class DeliveryItemMapperTest {

    /**
     * The collaborators are real mappers, not stubs, so a change in any nested mapper shows up
     * here.
     */
    private val mapper = DeliveryItemMapper(DeliveryLineItemMapper(SubscriptionItemPropertyMapper()), DeliveryBillingAddressMapper())

    /**
     * Builds an item with id 5, the two booleans set and every other field null except the four
     * given, so each test varies only the dates, lines and address.
     */
    private fun item(createdAt: String?, scheduledAt: String?, lineItems: List<NetworkDeliveryLineItem>?, address: NetworkDeliveryBillingAddress?) =
        NetworkDeliveryItem(5L, null, address, null, createdAt, null, null, null, null, true, false, null, lineItems, null, null, null, null, scheduledAt,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    @Test
    fun deliveryOfASubscriptionIsShownWithItsDatesItemsAndAddress() {
        // Three properties go in, but the expected line keeps only two, so the unknown key is
        // dropped. The numeric frequency 2.0 becomes ShippingIntervalFrequency(2).
        val line = NetworkDeliveryLineItem(null, null, 24.0, listOf(
            NetworkSubscriptionItemProperty("shipping_interval_frequency", 2.0),
            NetworkSubscriptionItemProperty("delivery_day", "Friday"),
            NetworkSubscriptionItemProperty("gift_note", "Love")
        ), 1, null, null, "R-12", 31L, null, "Roses", null, null)
        val address = NetworkDeliveryBillingAddress("1 Main St", null, "Dublin", null, "IE", null, null, null, null, "D01")

        // 77 is the subscription id, which the Delivery carries as its second field.
        val delivery = mapper.map(item("2026-01-11T08:00:00", "2026-01-22T10:00:00", listOf(line), address), 77L)

        // The created timestamp yields two texts, a month-and-year one and a
        // weekday-with-ordinal-day one, and the scheduled timestamp yields a day text; the time of
        // day is never shown. The address keeps its first line and postal code, and its missing
        // second line becomes an empty string.
        assertEquals(Delivery(5L, 77L, listOf(DeliveryLineItem("Roses", 31L, listOf(ShippingIntervalFrequency(2), DeliveryDay("Friday")))),
            true, false, "January 2026", "Sunday 11th January", "Thursday 22nd January", BillingAddress("1 Main St", "", "D01")), delivery)
    }

    @Test
    fun unreadableOrMissingDatesAndPartsBecomeEmpty() {
        // This created date is in a day-first slash form rather than the timestamp form above, and
        // it gives empty texts just as the null scheduled date does.
        val delivery = mapper.map(item("20/01/2026", null, null, null), 77L)

        assertEquals(listOf("", "", ""), listOf(delivery.createdAt, delivery.billing, delivery.scheduledAt))
        assertEquals(emptyList<DeliveryLineItem>(), delivery.deliveryLineItems)
        assertEquals(BillingAddress("", "", ""), delivery.billingAddress)
    }
}

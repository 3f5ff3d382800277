/*
 * Tests the small subscription mappers. It covers the combiner that merges the subscription,
 * delivery and summary results with a customer name, the summary date formatter, the status reader
 * and the address-list builder. The combiner tests set the precedence among failures: the
 * subscription result decides first, then the delivery result, while a failed summary only blanks
 * the date.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionBillingAddress
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionStatus
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Failure
import result.Result
import subscription2.SubscriptionDeliveryAddress
import subscription2.SubscriptionManagerData
import subscription2.SubscriptionStatus
import subscription2.SubscriptionSummary

@RunWith(RobolectricTestRunner::class)
class SubscriptionMappersTest {

    @Test
    fun subscriptionsAndDeliveriesCombineWithTheSummaryDate() {
        // Both lists are empty and the summary carries a date text. The combined data keeps that
        // text as it is, along with the name passed first.
        val combined = SubscriptionResultMapper().combine(
            "Ann", Result.Success(emptyList()), Result.Success(emptyList()),
            Result.Success(SubscriptionSummary(1, "18/12/2026"))
        )

        assertEquals(Result.Success(SubscriptionManagerData("18/12/2026", "Ann")), combined)
    }

    @Test
    fun subscriptionFailureComesFirstAndAFailedSummaryOnlyEmptiesTheDate() {
        val mapper = SubscriptionResultMapper()

        // Every result has failed, and the subscription failure, Timeout, wins over the others.
        assertEquals(Result.Error(Failure.Timeout), mapper.combine(null,
            Result.Error(Failure.Timeout), Result.Error(Failure.Unavailable), Result.Error(Failure.Unavailable)))
        // The subscriptions succeed, but a failed delivery result still fails the whole
        // combination with the delivery's failure.
        assertEquals(Result.Error(Failure.Unavailable), mapper.combine(null,
            Result.Success(emptyList()), Result.Error(Failure.Unavailable), Result.Success(SubscriptionSummary(1, "x"))))
        // A failed summary does not fail the combination. The data succeeds with an empty date,
        // and the null name matches the data's one-argument form.
        assertEquals(Result.Success(SubscriptionManagerData("")), mapper.combine(null,
            Result.Success(emptyList()), Result.Success(emptyList()), Result.Error(Failure.Unavailable)))
    }

    @Test
    fun summaryDateIsShownDayFirst() {
        // A timestamp becomes day/month/year with slashes and loses its time. A null date becomes
        // an empty string, and the count passes through unchanged.
        assertEquals(SubscriptionSummary(2, "20/01/2026"), SubscriptionSummaryMapper().map(NetworkSubscriptionSummary(2, "2026-01-20T00:00:00")))
        assertEquals(SubscriptionSummary(0, ""), SubscriptionSummaryMapper().map(NetworkSubscriptionSummary(0, null)))
    }

    @Test
    fun statusIsReadWhateverItsCase() {
        val mapper = SubscriptionStatusMapper()

        // The status comes from the second field whatever its case, even when the first field is
        // null.
        assertEquals(SubscriptionStatus.ACTIVE, mapper.map(NetworkSubscriptionStatus("Active", "active")))
        assertEquals(SubscriptionStatus.CANCELLED, mapper.map(NetworkSubscriptionStatus(null, "CANCELLED")))
        // A value outside the known statuses falls back to UNKNOWN instead of failing.
        assertEquals(SubscriptionStatus.UNKNOWN, mapper.map(NetworkSubscriptionStatus(null, "paused")))
    }

    @Test
    fun addressListFallsBackToTheSecondLineAndDropsEmptyAddresses() {
        // Builds an address with only its id and two lines set.
        fun address(id: Long, line1: String?, line2: String?) = NetworkSubscriptionBillingAddress(null, id, line1, line2, null, null, null, null)

        // Address 2's first line is only a space, so it counts as blank and its second line is
        // used instead. Address 3 has no usable line and is left out of the list.
        val list = SubscriptionAddressListMapper().map(listOf(address(1, "1 Main St", "Flat 2"), address(2, " ", "Unit 4"), address(3, "", null)))

        assertEquals(listOf(SubscriptionDeliveryAddress(1, "1 Main St"), SubscriptionDeliveryAddress(2, "Unit 4")), list)
    }
}

/*
 * Checks that an EditSubscriptionRequest maps onto a NetworkEditSubscriptionRequest field for
 * field, in the same order and with the values unchanged, texts and the number alike.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkEditSubscriptionRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription2.EditSubscriptionRequest

@RunWith(RobolectricTestRunner::class)
class EditSubscriptionRequestMapperTest {

    @Test
    fun editedSubscriptionBecomesTheNetworkRequest() {
        val request = EditSubscriptionRequest("2", "Friday", "week", "roses-classic", 41)

        val network = EditSubscriptionRequestMapper().map(request)

        assertEquals(NetworkEditSubscriptionRequest("2", "Friday", "week", "roses-classic", 41), network)
    }
}

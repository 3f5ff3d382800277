/*
 * Runs SubscriptionsRepositoryImpl against MockWebServer through a real Retrofit stack with the
 * Gson converter and the RxJava2 adapter. This checks both the request path and how responses
 * become Result values. ResultMapper with HttpErrorMapper turns HTTP errors into Failure values.
 */
package app.subscriptions.data

import app.error2.HttpErrorMapper
import app.json.GsonJsonParser
import com.google.gson.Gson
import com.obvador.app.client.data.subscriptions.api.SubscriptionsApi
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSummary
import mapper.ResultMapper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Failure
import result.Result
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class SubscriptionsRepositoryImplTest {

    private val server = MockWebServer()

    private val repository = SubscriptionsRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(SubscriptionsApi::class.java),
        ResultMapper(HttpErrorMapper(GsonJsonParser(Gson())))
    )

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun summaryOfTheCustomersSubscriptionsArrives() {
        // MockWebServer answers requests in the order the responses were queued.
        server.enqueue(MockResponse().setBody("""{"totalActiveSubscriptions":2,"nextDeliveryDate":"2026-12-18"}"""))

        val result = repository.getPersonalSubscriptionsSummary(77).blockingGet()

        assertEquals(Result.Success(NetworkSubscriptionSummary(2, "2026-12-18")), result)
        // The customer id, 77, becomes a path segment of the request.
        assertEquals("/clients/arenaflowers/customers/77/personal-subscriptions-summary", server.takeRequest().path)
    }

    @Test
    fun serverErrorsBecomeFailures() {
        // The error body has an empty "Message" field next to "message"; the expected Failure
        // carries the non-empty text.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"Message":"","message":"Voucher expired"}"""))
        // A 500 status whose body is not JSON must map to Failure.Unavailable, not to a server
        // message.
        server.enqueue(MockResponse().setResponseCode(500).setBody("not json"))

        assertEquals(Result.Error(Failure.ServerMessage("Voucher expired")), repository.removeVoucher("9").blockingGet())
        assertEquals(Result.Error(Failure.Unavailable), repository.removeVoucher("9").blockingGet())
    }
}

/*
 * Talks to the checkout API and relays checkout page events. get and create call the API with
 * headers built per call, map errors into Result.Error, and deliver on the main thread. The page's
 * postMessage calls are parsed into WebCheckoutEvents on a PublishSubject, which observe exposes
 * on the main thread.
 */
package webcheckoutdata

import android.webkit.JavascriptInterface
import app.data.api.CheckoutApiService
import app.data.repository.CheckoutOrderSummaryRepository
import app.checkout.model.CartTransferPostBody
import app.checkout.model.EndCartTransfer
import auth.Authentication
import checkout.CheckoutResult
import checkout.WebCheckout
import checkout.WebCheckoutEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fw.PdpEventSource
import headers.AuthenticationHeadersFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import mapper.ErrorMapper
import order.OrderItem
import result.Failure
import result.Result

/**
 * The web checkout over the checkout API (checkout/start hands the cart over and names the page,
 * checkout/complete ends the transfer with the placed order), and the checkout page's events: the
 * page posts each as JSON (`{"name": ..., "data": {...}}`) to the app's JavaScript interface
 * ([postMessage], added to the web view as [JS_INTERFACE]).
 */
class ZenvoVoRepositoryImpl(
    private val checkoutApiService: CheckoutApiService,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val orderSummaryRepository: CheckoutOrderSummaryRepository,
    private val errorMapper: ErrorMapper<Failure, Throwable>
) : ZenvoVoRepository, PdpEventSource {

    /**
     * As a PublishSubject, it drops events posted while nobody is subscribed, and subscribers get
     * only later events.
     */
    private val events = PublishSubject.create<WebCheckoutEvent>()

    /**
     * A null country config id is sent as "".
     */
    private fun headers(authentication: Authentication) = authenticationHeadersFactory.create(
        authentication.countryConfig.id.orEmpty(), authentication.countryConfig.countryCode, authentication.user
    )

    /**
     * onErrorReturn turns every upstream error into Result.Error, so this Single emits a Result
     * instead of failing. The request runs on the io scheduler.
     */
    override fun get(authentication: Authentication): Single<Result<WebCheckout, Failure>> =
        checkoutApiService.startCartTransfer(CartTransferPostBody(), headers(authentication))
            .map<Result<WebCheckout, Failure>> { transfer ->
                Result.Success(WebCheckout(transfer.url.orEmpty(), transfer.order?.items.orEmpty().map {
                    // A missing sku or title becomes "". Quantity and price are copied unchanged.
                    OrderItem(it.sku.orEmpty(), it.quantity, it.title.orEmpty(), it.price)
                }))
            }
            .onErrorReturn { Result.Error(errorMapper.map(it)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun create(authentication: Authentication, zenvoVoOrder: CheckoutResult): Single<Result<Unit, Failure>> {
        // The summary's string amounts are parsed as floats: "24.90" gives 24.9f, while null or
        // unparsable text gives 0f.
        val endCartTransfer = EndCartTransfer().apply {
            externalOrderId = zenvoVoOrder.orderId
            totalPrice = zenvoVoOrder.summary.total?.toFloatOrNull() ?: 0f
            deliveryCost = zenvoVoOrder.summary.delivery?.toFloatOrNull() ?: 0f
            voucherAmount = zenvoVoOrder.summary.discount?.toFloatOrNull() ?: 0f
        }
        // Only success or failure matters here; the response body is replaced by Unit.
        return checkoutApiService.endCartTransfer(endCartTransfer, headers(authentication))
            .map<Result<Unit, Failure>> { Result.Success(Unit) }
            .onErrorReturn { Result.Error(errorMapper.map(it)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** The page calls the interface on a background thread: its events reach the app on the main one. */
    override fun observe(): Observable<WebCheckoutEvent> = events.observeOn(AndroidSchedulers.mainThread())

    /**
     * Only methods with this annotation can be called by the page through the interface.
     */
    @JavascriptInterface
    override fun postMessage(event: String) {
        // A message that is not a JSON object throws here.
        val json = JsonParser.parseString(event).asJsonObject
        // A missing data object becomes empty, so each lookup below falls back to its default.
        val data = json.getAsJsonObject("data") ?: JsonObject()
        // A missing or unknown name emits nothing.
        when (json.get("name")?.asString) {
            "continue" -> events.onNext(WebCheckoutEvent.Continue)
            "error" -> events.onNext(WebCheckoutEvent.Error(Failure.ServerMessage(data.get("message")?.asString.orEmpty())))
            "retry" -> events.onNext(WebCheckoutEvent.Retry)
            "navigation" -> events.onNext(WebCheckoutEvent.Navigation)
            "completed" -> events.onNext(WebCheckoutEvent.Completed(CheckoutResult(
                data.get("orderId")?.asString.orEmpty(),
                orderSummaryRepository.parseOrderSummary(data.get("summary")?.toString() ?: "{}"),
                data.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty().map {
                    // Items missing id or description get "", and a missing price becomes 0f. The
                    // summary object is re-serialised for parseOrderSummary, and a missing one is
                    // read as "{}".
                    OrderItem(it.get("id")?.asString.orEmpty(), it.get("quantity").asInt, it.get("description")?.asString.orEmpty(), it.get("price")?.asFloat ?: 0f)
                }
            )))
        }
    }

    companion object {
        /**
         * This is the global name the page calls (WebCheckout.postMessage). The web view
         * controller adds and removes the interface under this name.
         */
        const val JS_INTERFACE = "WebCheckout"
    }
}

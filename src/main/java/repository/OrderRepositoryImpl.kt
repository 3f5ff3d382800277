/*
 * Fetches the order list, or one order's details, for the current app id and user id. Each network
 * order becomes the app's Order, and any failure becomes an error result. Work runs on the IO
 * scheduler with no delivery thread chosen.
 */
package repository

import address.Address
import app.model.ErrorResult
import com.obvador.app.platform.data.network.api.order.apis.OrderApi
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import country.GetCurrentCountryConfig
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import orders.Customer
import orders.ListItem
import orders.Order
import retrofit2.HttpException
import user.GetUser

/**
 * The current country's orders of the current user, from the shop's order API; a failed request
 * becomes an error result with its message.
 */
class OrderRepositoryImpl(
    private val orderApi: OrderApi,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val getUser: GetUser,
) : OrderRepository {

    override fun getOrders(): Single<ErrorResult<List<Order>>> =
        orderApi.getOrderHistoryList(getCurrentCountryConfig().appId, getUser().userId)
            .map { orders -> ErrorResult.createSuccessfulModel(orders.map(::toOrder)) }
            .onErrorReturn(::toError)
            .subscribeOn(Schedulers.io())

    /**
     * Only the given order's id is used; the details come fresh from the server.
     */
    override fun getOrder(order: Order): Observable<ErrorResult<Order>> =
        orderApi.getOrderDetails(getCurrentCountryConfig().appId, order.id, getUser().userId)
            .map { ErrorResult.createSuccessfulModel(toOrder(it)) }
            .onErrorReturn(::toError)
            .subscribeOn(Schedulers.io())
            .toObservable()

    /** A refused request's message is the server's answer. */
    private fun <T> toError(error: Throwable): ErrorResult<T> =
        ErrorResult((error as? HttpException)?.response()?.errorBody()?.string() ?: error.message, ErrorResult.STATUS_GENERIC)

    /**
     * The order number prefers the external order id, then the order key, then the numeric id;
     * with only id 42 set it reads "42". Billing uses the customer's own fields and shipping the
     * delivery fields.
     */
    private fun toOrder(order: NetworkOrder): Order = with(order) {
        Order(
            id = id.toString(),
            orderNumber = externalOrderId ?: orderKey ?: id.toString(),
            orderDate = dwOrderDate.orEmpty(),
            customer = Customer(firstName, lastName),
            shippingAddress = Address(deliveryFirstName, deliveryLastName, deliveryAddress, deliveryCity, deliveryPostCode),
            billingAddress = Address(firstName, lastName, address, city, postCode),
            state = state,
            status = dwOrderStatus,
            items = orderItems.orEmpty().map {
                // Each line keeps the product id as text, external id, title, quantity and price.
                // Tax is the sum of the lines' VAT amounts, so lines with 1.5 and 2.25 give 3.75.
                // Missing totals, delivery cost or voucher count as zero.
                ListItem(it.productID.toString(), it.externalID, it.title, it.quantity, it.price, null)
            },
            totalPrice = totalPrice ?: 0f,
            tax = orderItems.orEmpty().sumOf { it.vatAmount.toDouble() }.toFloat(),
            shippingCost = deliveryCost ?: 0f,
            discount = voucherAmount ?: 0f,
            note = null,
            paymentMethod = null,
        )
    }
}

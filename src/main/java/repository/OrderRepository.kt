/*
 * Contract for listing orders and loading one order's details, each as an error-wrapped result.
 */
package repository

import app.model.ErrorResult
import io.reactivex.Observable
import io.reactivex.Single
import orders.Order

/** The signed-in customer's orders on the shop's server; failures come back as error results. */
interface OrderRepository {
    fun getOrders(): Single<ErrorResult<List<Order>>>
    fun getOrder(order: Order): Observable<ErrorResult<Order>>
}

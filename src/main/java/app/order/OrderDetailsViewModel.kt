/*
 * Declares what an order details screen binds to: a start() call that begins loading, a loading
 * flag, a stream of dialog messages, the item list stream, and bindable text for the number,
 * addresses, status, prices and summary.
 */
package app.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import base.BaseViewModel
import com.obvador.app.platform.model.DialogMessage
import orders.ListItem
import io.reactivex.Observable

interface OrderDetailsViewModel {

    fun start()

    val loading: ObservableBoolean

    val dialogMessage: Observable<DialogMessage>

    val orderNumber: ObservableField<String>

    val shippingAddress: ObservableField<String>

    val billingAddress: ObservableField<String>

    val status: ObservableField<String>

    val items: Observable<List<ListItem>>

    val totalPrice: ObservableField<String>

    val taxPrice: ObservableField<String>

    val shippingPrice: ObservableField<String>

    /**
     * The implementation fills this with the discount, formatted through the negative price
     * pattern.
     */
    val negativePrice: ObservableField<String>

    val summaryText: ObservableField<String>
}

/*
 * Loads one order from the repository and exposes it as bindable strings and streams for an order
 * details screen. start() raises the loading flag, observes the repository on the main thread and
 * hands each result to processRepository. A successful result goes to bindOrder, which fills every
 * field; any other result becomes a dialog message. Prices go through configured format patterns,
 * and addresses are joined into four lines.
 */
package app.order

import address.Address
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.arenaflowers.arenaflowers.R
import base.BaseViewModel as DisposableViewModel
import base.addDisposable
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.model.DialogMessage
import core.ResourceProvider
import messages.ErrorDialogMessageFactory
import formatting.DateFormatter
import javax.inject.Inject
import kotlin.math.abs
import app.model.ErrorResult
import orders.ListItem
import orders.Order
import repository.OrderRepository

open class OrderDetailsViewModelImpl @Inject constructor(private val initialOrder: Order, private val orderRepository: OrderRepository,
                                                    private val appConfig: AppConfig, private val dialogMessageFactory: ErrorDialogMessageFactory,
                                                    private val dateFormatter: DateFormatter, private val resourceProvider: ResourceProvider)
    : DisposableViewModel(), OrderDetailsViewModel {

    /**
     * A PublishSubject emits only to current subscribers, so a message or item list pushed before
     * the view subscribes is lost.
     */
    override val dialogMessage: io.reactivex.subjects.PublishSubject<DialogMessage> = io.reactivex.subjects.PublishSubject.create()
    override val items: io.reactivex.subjects.PublishSubject<List<ListItem>> = io.reactivex.subjects.PublishSubject.create()

    override val loading = ObservableBoolean()

    override val orderNumber = ObservableField<String>()

    open val customerName = ObservableField<String>()

    open val creationDate = ObservableField<String>()

    override val shippingAddress = ObservableField<String>()

    override val billingAddress = ObservableField<String>()

    open val state = ObservableField<String>()

    private val deliveryMethod = ObservableField<String>()

    private val deliveryDate = ObservableField<String>()

    private val trackingNumber = ObservableField<String>()

    override val status = ObservableField<String>()

    override val totalPrice = ObservableField<String>()

    override val taxPrice = ObservableField<String>()

    override val shippingPrice = ObservableField<String>()

    override val negativePrice = ObservableField<String>()

    open val paymentMethod = ObservableField<String>()

    override val summaryText = ObservableField<String>()

    /**
     * Each call starts another load with its own subscription, and each subscription is registered
     * with addDisposable.
     */
    override fun start() {
        loading.set(true)

        // Results are observed on the scheduler given to observeOn; loading is cleared in the doOnTerminate callback
        // and the subscription is tied to this view model's lifetime.
        orderRepository.getOrder(initialOrder).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate { loading.set(false) }
            .subscribe { processRepository(it) }
            .let { addDisposable(it, this) }
    }

    /**
     * Produces four lines: first and last name joined by a space, then street, city and postcode,
     * each on its own line.
     */
    private fun formatAddress(address: Address): String {
        return "${address.firstName} ${address.lastName}" +
                "\n" + address.street +
                "\n" + address.city +
                "\n" + address.postcode
    }

    /**
     * Re-formats the order date from the source pattern resource into the target pattern resource
     * using the date formatter.
     */
    private fun formatDate(date: String): String {
        return dateFormatter.format(date, resourceProvider.getString(R.string.date_format_source), resourceProvider.getString(R.string.date_format_target))
    }

    /**
     * String.format uses the default locale, so the decimal separator follows device settings; for
     * example, pattern "%.2f" with 12.5 gives "12.50" in an English locale.
     */
    private fun formatPriceWithPattern(pattern: String, price: Float): String = String.format(pattern, price)

    /**
     * Receives a value already made positive, so any sign shown comes only from the configured
     * negative pattern.
     */
    private fun formatNegativePrice(price: Float): String = formatPriceWithPattern(appConfig.productPriceNegativeStringFormat, price)

    private fun formatPositivePrice(price: Float): String = formatPriceWithPattern(appConfig.productPriceStringFormat, price)

    /**
     * A success binds the data; any other result shows a dialog built from the result's message.
     */
    private fun processRepository(result: ErrorResult<Order>) {
        if (result.isSuccess) {
            bindOrder(result.data)

        } else {
            dialogMessage.onNext(dialogMessageFactory.create(result.message))
        }
    }

    /**
     * Protected and open so subclasses can bind extra fields. Because start observes on the main
     * thread, it runs there.
     */
    protected open fun bindOrder(order: Order) {
        with(this) {
            // The order number is shown as its toString form.
            orderNumber.set(order.orderNumber.toString())
            customerName.set(order.customerName)
            creationDate.set(order.creationDate)
            shippingAddress.set(formatAddress(order.shippingAddress))
            billingAddress.set(formatAddress(order.billingAddress))
            state.set(order.state)
            status.set(order.status)
            // Items go out through the subject rather than a field, so each successful load pushes
            // a new list to current subscribers.
            items.onNext(order.items)
            totalPrice.set(formatPositivePrice(order.total))
            taxPrice.set(formatPositivePrice(order.tax))
            shippingPrice.set(formatPositivePrice(order.shippingCost))
            // Because of abs, a discount of -5.0 and one of 5.0 both format as 5.0 through the
            // negative pattern.
            negativePrice.set(formatNegativePrice(abs(order.discount)))
            paymentMethod.set(order.paymentMethod)
            // The summary resource is used as a format pattern and receives the re-formatted order
            // date as its argument.
            summaryText.set(String.format(resourceProvider.getString(R.string.order_summary_format), formatDate(order.date)))
        }
    }
}

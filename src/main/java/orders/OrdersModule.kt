/*
 * Koin wiring for the orders area. OrderApi is a single, built once per container from the
 * Retrofit already in the graph. Every other entry is a factory, so each request gets a new
 * instance.
 */
package orders

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.data.network.api.order.apis.OrderApi
import core.ResourceProvider
import formatting.DateFormatter
import messages.ErrorDialogMessageFactory
import messages.ErrorDialogMessageFactoryImpl
import messages.SnackBarMessageHandler
import messages.SystemMessageHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import repository.OrderRepository
import repository.OrderRepositoryImpl
import retrofit2.Retrofit

/**
 * The orders area: the order API on the shop's Retrofit, the customer's orders, and what the order
 * history and details screens format and show their messages with.
 */
val ordersModule = module {
    single<OrderApi> { get<Retrofit>().create(OrderApi::class.java) }
    // The three constructor arguments are resolved by type from the graph.
    factory<OrderRepository> { OrderRepositoryImpl(get(), get(), get()) }
    factory { ResourceProvider(androidContext()) }
    factory { DateFormatter() }
    factory<ErrorDialogMessageFactory> { ErrorDialogMessageFactoryImpl(androidContext()) }
    // The activity is a Koin parameter, so this handler can only be resolved when the caller
    // passes an AppCompatActivity with the request.
    factory<SystemMessageHandler> { (activity: AppCompatActivity) -> SnackBarMessageHandler(activity, get()) }
}

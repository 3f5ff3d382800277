/*
 * Registers the web checkout definitions. The API and the ZenvoVo repository are singletons, so
 * all use cases and the events view model share one repository and whatever it holds. The use
 * cases, the order-summary repository and the tracker are factories. The payment view model builds
 * its stylesheet and script URLs from base_url and two path strings.
 */
package app.modules.checkout

import analyticsitems.ZenvoVoOrderItem
import app.checkout.parser.CheckoutOrderSummaryWebParser
import app.data.api.CheckoutApiService
import app.data.repository.CheckoutOrderSummaryRepository
import app.data.repository.CheckoutOrderSummaryRepositoryImpl
import app.error2.HttpErrorMapper
import app.json.GsonJsonParser
import cart.ResetCartUseCase
import cart.ResetCartUseCaseImpl
import checkout.WebCheckoutAnalyticsTracker
import checkout.WebCheckoutOrderItemMapper
import checkouttracking.ZenvoVoTracker
import com.arenaflowers.arenaflowers.R
import de.MultiPassTokenProvider
import mapper.ErrorMapper
import of.WebPaymentViewModel
import order.OrderItem
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import sellara.CreateZenvoVo
import sellara.CreateZenvoVoUseCase
import sellara.GetZenvoVo
import sellara.GetZenvoVoUseCase
import sellara.ObserveZenvoVo
import sellara.ObserveZenvoVoUseCase
import webcheckoutdata.ZenvoVoRepository
import webcheckoutdata.ZenvoVoRepositoryImpl
import zenvovo.ZenvoVoEventsViewModelImpl

/**
 * The web checkout: the checkout API and the web checkout's repository (one, which the checkout
 * page's events go through), its use cases, tracking, the web screen's page view model (the page's
 * stylesheet and script on the shop's server, by country id and user id) and the page's events.
 */
object CheckoutModule {
    private val checkoutModule: Module = module {
        single<CheckoutApiService> { get<Retrofit>().create(CheckoutApiService::class.java) }
        factory<CheckoutOrderSummaryRepository> { CheckoutOrderSummaryRepositoryImpl(CheckoutOrderSummaryWebParser(get())) }
        single<ZenvoVoRepository> { ZenvoVoRepositoryImpl(get(), get(), get(), HttpErrorMapper(GsonJsonParser(get()))) }
        factory<GetZenvoVo> { GetZenvoVoUseCase(get(), get()) }
        factory<ObserveZenvoVo> { ObserveZenvoVoUseCase(get()) }
        factory<CreateZenvoVo> { CreateZenvoVoUseCase(get(), get()) }
        factory<ResetCartUseCase> { ResetCartUseCaseImpl(get()) }
        factory<ZenvoVoTracker> {
            val itemMapper = WebCheckoutOrderItemMapper()
            // Applies WebCheckoutOrderItemMapper to each item in turn, so the output keeps the
            // input's size and order, and an empty list maps to an empty one.
            WebCheckoutAnalyticsTracker(get(), object : ErrorMapper<List<ZenvoVoOrderItem>, List<OrderItem>> {
                override fun map(origin: List<OrderItem>) = origin.map(itemMapper::map)
            })
        }
        viewModel {
            // base_url is joined directly to each path, so the slash between them must come from
            // exactly one side: a base ending in a slash plus a path starting with one gives a
            // double slash.
            val baseUrl = androidContext().getString(R.string.base_url)
            // The token provider resolves a new GetZenvoVo and calls get each time a token is
            // asked for, not once at creation.
            WebPaymentViewModel(
                get(),
                baseUrl + androidContext().getString(R.string.web_checkout_css_path),
                baseUrl + androidContext().getString(R.string.web_checkout_js_path),
                MultiPassTokenProvider { get<GetZenvoVo>().get() }
            )
        }
        viewModel { ZenvoVoEventsViewModelImpl(get(), get(), get(), get(), get()) }
    }

    fun getModule(): Module = checkoutModule
}

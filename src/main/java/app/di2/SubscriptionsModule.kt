/*
 * Assembles the Koin module for the subscriptions area. It merges the app module, the subscription
 * web module and a private data module, which binds the server APIs, repositories, mappers,
 * navigators and the web checkout's view model. The Retrofit APIs are singletons. Repositories,
 * mappers, navigators and dialogs are factories, so each lookup builds a new instance. Navigators
 * and dialogs need an activity or context passed as a parameter at lookup, and
 * getSubscriptionsModule hands out the merged module.
 */
package app.di2

import androidx.fragment.app.FragmentActivity
import android.app.Activity
import android.content.Context
import dialog.CustomDialog
import app.di7.appModule
import app.mapper.DeliveryBillingAddressMapper
import app.mapper.DeliveryItemMapper
import app.mapper.DeliveryLineItemMapper
import app.mapper.EditSubscriptionItemMapper
import app.mapper.EditSubscriptionRequestMapper
import app.mapper.FlowerSelectionMapper
import app.mapper.FrequencyToDropDownMapper
import app.mapper.DeliveryDayToDropDownMapper
import app.mapper.DeliveryAddressToDropDownMapper
import app.mapper.NextDeliveryDiscountMapper
import app.mapper.StringWrapperMapper
import app.mapper.SubscriptionAddressListMapper
import app.mapper.SubscriptionBillingAddressMapper
import app.mapper.SubscriptionDataMapper
import app.mapper.SubscriptionItemPropertyMapper
import app.mapper.SubscriptionRequestMapper
import app.mapper.SubscriptionResultMapper
import app.mapper.SubscriptionStatusMapper
import app.mapper.SubscriptionSummaryMapper
import app.mapper.SubscriptionTypeMapper
import com.obvador.app.client.data.subscriptions.api.SubscriptionsApi
import com.obvador.app.platform.data.network.api.page.apis.PageApi
import links.LinksNavigator
import navigation.NavigatorImpl
import navigation.SubscriptionNavigator
import org.koin.core.module.Module
import org.koin.dsl.module
import profileusecase.GetProfileUseCase
import profileusecase.GetProfileUseCaseImpl
import profileusecase.ProfileApi
import retrofit2.Retrofit
import subscriptionrepository.SubscriptionsRepository
import uri.UriHelper
import uri.UriHelperImpl
import java.util.Locale
import app.subscriptions.SubscriptionsRepositoryImpl
import app.subscriptions.data.SubscriptionsRepository as SubscriptionsApiService
import app.subscriptions.data.SubscriptionsRepositoryImpl as SubscriptionsApiServiceImpl
import app.webview.di.module as subscriptionWebModule
import app.webview.config.SubscriptionConfig
import app.webview.config.subscriptionConfigHolder
import app.zenvovo.ZenvoVoEventsViewModelImpl
import app.zenvovo.ZenvoVoScreenViewModel
import cart.DeleteCart
import com.arenaflowers.arenaflowers.R
import fw.PdpEventSource
import navigation.WebCheckoutNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import subscriptionmapper.SubscriptionMapper
import tracking.WebCheckoutTracker
import webcheckoutdata.ZenvoVoRepository
import java.util.UUID

/**
 * The subscriptions area: the subscription manager, delivery, activation, edit and voucher view
 * models with their stores and mappers (app/di7), the subscription web view model
 * (app/webview/di), and the subscriptions' data: the server's API, its repositories and mappers,
 * the signed-in customer's profile, and the navigators the manager's screens use.
 */
object SubscriptionsModule {
    private val subscriptionsDataModule: Module = module {
        // Needs a Retrofit binding elsewhere in the graph. Each API interface is created once and
        // then shared.
        single { get<Retrofit>().create(SubscriptionsApi::class.java) }
        single { get<Retrofit>().create(ProfileApi::class.java) }
        single { get<Retrofit>().create(PageApi::class.java) }
        // The import aliases keep apart two repository types with the same simple name. This is
        // the lower-level one, and both of its dependencies come from the graph.
        factory<SubscriptionsApiService> { SubscriptionsApiServiceImpl(get(), get()) }
        factory<SubscriptionsRepository> {
            // The repository is built by hand with its mappers nested inside. Only the arguments
            // that call get() come from the graph, and EditSubscriptionItemMapper is given
            // Locale.US rather than the device's locale.
            SubscriptionsRepositoryImpl(
                get(), SubscriptionDataMapper(SubscriptionStatusMapper(), SubscriptionBillingAddressMapper(), SubscriptionItemPropertyMapper(), get()),
                DeliveryItemMapper(DeliveryLineItemMapper(SubscriptionItemPropertyMapper()), DeliveryBillingAddressMapper()),
                SubscriptionRequestMapper(), SubscriptionSummaryMapper(),
                EditSubscriptionItemMapper(
                    get(), Locale.US, FrequencyToDropDownMapper(get()), DeliveryDayToDropDownMapper(get()), SubscriptionTypeMapper(get()),
                    DeliveryAddressToDropDownMapper(get()), NextDeliveryDiscountMapper(), FlowerSelectionMapper()
                ),
                StringWrapperMapper(), EditSubscriptionRequestMapper(), SubscriptionAddressListMapper()
            )
        }
        factory { SubscriptionResultMapper() }
        factory<GetProfileUseCase> { GetProfileUseCaseImpl(get(), get(), get(), get()) }
        factory<UriHelper> { UriHelperImpl() }
        // The destructured parameter means callers must pass the activity, as in get {
        // parametersOf(activity) }.
        factory<SubscriptionNavigator> { (activity: Activity) -> NavigatorImpl(activity) }
        // The inner lookup forwards the same activity as its parameter for LinksNavigator's second
        // argument.
        factory { (activity: FragmentActivity) -> LinksNavigator(activity, get { parametersOf(activity) }) }
        // Builds a new dialog on each lookup, bound to the context the caller passes.
        factory { (context: Context) -> CustomDialog(context) }

        // The subscription web checkout (AfSubscriptionZenvoVoView): the screen's view model over the
        // subscription web view model (the page's stylesheet and script on the shop's server, by
        // country id and user id) and the page's events (which also delete the cart), closing its
        // own scope when cleared; its web view controller (the page's events through the app's
        // JavaScript interface), navigator and page tracker.
        factory { DeleteCart(get(), get()) }
        // The cast requires the bound ZenvoVoRepository to implement PdpEventSource too; otherwise
        // creating the controller throws ClassCastException.
        factory { webview.WebViewController(get<ZenvoVoRepository>() as PdpEventSource) }
        factory { (activity: Activity) -> WebCheckoutNavigator(activity) }
        factory { WebCheckoutTracker(get()) }
        // Each time this view model is created, it first overwrites the shared
        // subscriptionConfigHolder. That way the stylesheet and script addresses are set before
        // ZenvoVoScreenViewModel is built.
        viewModel {
            // Plain concatenation: a base of "A" and a path of "B" give "AB", so any separator
            // must already be in one of the two strings.
            val baseUrl = androidContext().getString(R.string.base_url)
            subscriptionConfigHolder.value = SubscriptionConfig(
                baseUrl + androidContext().getString(R.string.web_checkout_css_path),
                baseUrl + androidContext().getString(R.string.web_checkout_js_path)
            )
            // Each view model gets a new scope with a random id under the zenvoVo qualifier, so
            // scoped instances are not shared between screens.
            ZenvoVoScreenViewModel(
                ZenvoVoEventsViewModelImpl(get(), get(), get(), get(), get(), get()),
                getKoin().createScope(UUID.randomUUID().toString(), named("zenvoVo")),
                SubscriptionMapper(get()),
                get()
            )
        }
    }

    private val subscriptionsModule: Module = module {
        // includes merges the definitions of all three modules, so loading this one module loads
        // all of them.
        includes(appModule, subscriptionWebModule, subscriptionsDataModule)
    }

    fun getSubscriptionsModule(): Module = subscriptionsModule
}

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

/**
 * The subscriptions area: the subscription manager, delivery, activation, edit and voucher view
 * models with their stores and mappers (app/di7), the subscription web view model
 * (app/webview/di), and the subscriptions' data: the server's API, its repositories and mappers,
 * the signed-in customer's profile, and the navigators the manager's screens use.
 */
object SubscriptionsModule {
    private val subscriptionsDataModule: Module = module {
        single { get<Retrofit>().create(SubscriptionsApi::class.java) }
        single { get<Retrofit>().create(ProfileApi::class.java) }
        single { get<Retrofit>().create(PageApi::class.java) }
        factory<SubscriptionsApiService> { SubscriptionsApiServiceImpl(get(), get()) }
        factory<SubscriptionsRepository> {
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
        factory<GetProfileUseCase> { GetProfileUseCaseImpl(get(), get()) }
        factory<UriHelper> { UriHelperImpl() }
        factory<SubscriptionNavigator> { (activity: Activity) -> NavigatorImpl(activity) }
        factory { (activity: FragmentActivity) -> LinksNavigator(activity, get()) }
        factory { (context: Context) -> CustomDialog(context) }
    }

    private val subscriptionsModule: Module = module {
        includes(appModule, subscriptionWebModule, subscriptionsDataModule)
    }

    fun getSubscriptionsModule(): Module = subscriptionsModule
}

/*
 * Declares the Koin module that wires the subscription screens: their view models, a store,
 * mappers, view-state sources and formatters. View models are registered with the viewModel DSL.
 * Every other definition is a factory, so each lookup builds a new instance. Four definitions need
 * a Context passed as a parameter when they are resolved. Five view models request the
 * ErrorMapper<String, Failure> registered under named(AppScopes.label()), so that qualified
 * definition must exist in the graph or resolving them fails.
 */
package app.di7

import android.content.Context
import app.subscription.presentation.SubscriptionActivationContract
import app.subscription.presentation.SubscriptionActivationViewModel
import app.subscription.presentation.SubscriptionDetailsStateSource
import app.subscription.presentation.SubscriptionDetailsViewState
import app.subscription.presentation.SubscriptionStatusStateSource
import app.subscription.presentation.SubscriptionStatusViewState
import app.subscriptions.delivery.DeliveryListModel as SubscriptionDeliveryContract
import app.subscriptions.delivery.SubscriptionDeliveryViewModel
import app.subscriptions.delivery.SubscriptionsMapper
import app.subscriptions.delivery.SubscriptionsMapperContract
import app.subscriptions.delivery.SubscriptionsStore
import app.subscriptions.delivery.CartItemViewModel as SubscriptionsStoreContract
import app.subscriptions.edit.EditSubscriptionStore
import viewmodel.CardItemViewModel as EditSubscriptionStoreContract
import app.subscriptions.edit.EditSubscriptionViewModel
import app.subscriptions.edit.EditSubscriptionViewModelImpl
import app.viewmodel.koin.sharedActivityViewModel
import app.viewmodel.koin.sharedFragmentViewModel
import app.voucher.SubscriptionVoucherViewModel
import app.voucher.SubscriptionVoucherViewModelImpl
import currency.SubscriptionCurrency
import mapper.ErrorMapper
import filtering.SectionMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import result.Failure
import scopes.AppScopes
import subscription.OriginLabelFormatter
import subscription.OriginModelMapper
import subscription.SubscriptionInfoFactory
import subscription.viewmodel.BaseSubscriptionManagerViewModel
import subscription.viewmodel.SubscriptionManagerViewModel

// Definitions taking a Context parameter resolve their parent view model from the hosting activity or fragment.
val appModule = module {
    // Registered only under BaseSubscriptionManagerViewModel, so a lookup by the concrete
    // SubscriptionManagerViewModel type finds no definition.
    viewModel<BaseSubscriptionManagerViewModel> { SubscriptionManagerViewModel(get(), get(), get<ErrorMapper<String, Failure>>(qualifier = named(AppScopes.label()))) }
    viewModel<SubscriptionDeliveryContract> { (context: Context) -> SubscriptionDeliveryViewModel(context.sharedActivityViewModel(), get(), get<ErrorMapper<String, Failure>>(qualifier = named(AppScopes.label())), get()) }
    // The bind adds SubscriptionActivationContract as a second lookup type for this same
    // definition, so injecting either type yields this view model.
    viewModel<SubscriptionActivationViewModel> { (context: Context) -> SubscriptionActivationViewModel(context.sharedActivityViewModel(), get(), get(), get<ErrorMapper<String, Failure>>(qualifier = named(AppScopes.label()))) } bind SubscriptionActivationContract::class
    // The error mapper is passed by parameter name, while the three plain get() calls fill the
    // preceding constructor arguments by position and type.
    viewModel<EditSubscriptionViewModel> { (context: Context) -> EditSubscriptionViewModelImpl(context.sharedFragmentViewModel(), get(), get(), get(), errorMapper = get<ErrorMapper<String, Failure>>(qualifier = named(AppScopes.label()))) }
    // Registered under the implementation type, with the interface bound, so both types resolve
    // here.
    viewModel<SubscriptionVoucherViewModelImpl> { SubscriptionVoucherViewModelImpl(get(), get(), get<ErrorMapper<String, Failure>>(qualifier = named(AppScopes.label()))) } bind SubscriptionVoucherViewModel::class
    // As a factory, each injection creates a fresh store, but every store wraps the view model
    // supplied by context.sharedFragmentViewModel().
    factory<EditSubscriptionStoreContract> { (context: Context) -> EditSubscriptionStore(context.sharedFragmentViewModel()) }
    factory { SubscriptionCurrency() }
    factory { SectionMapper(get()) }

    factory<SubscriptionsMapperContract> { SubscriptionsMapper() }
    factory<SubscriptionsStoreContract> { SubscriptionsStore() }
    // Each consumer gets its own state object, because a factory never reuses an instance.
    factory<SubscriptionStatusStateSource> { SubscriptionStatusViewState() }
    factory<SubscriptionDetailsStateSource> { SubscriptionDetailsViewState() }

    factory { OriginModelMapper() }
    // The single constructor argument is resolved by type from this module graph.
    factory { OriginLabelFormatter(get()) }

    factory { SubscriptionInfoFactory(get()) }
}

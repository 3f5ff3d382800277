package app.di2

import app.di7.appModule
import org.koin.core.module.Module
import org.koin.dsl.module
import app.webview.di.module as subscriptionWebModule

/**
 * The subscriptions area: the subscription manager, delivery, activation, edit and voucher view
 * models with their stores and mappers (app/di7), and the subscription web view model
 * (app/webview/di).
 */
object SubscriptionsModule {
    private val subscriptionsModule: Module = module {
        includes(appModule, subscriptionWebModule)
    }

    fun getSubscriptionsModule(): Module = subscriptionsModule
}

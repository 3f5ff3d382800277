/*
 * Defines a Koin module that provides SubscriptionViewModelImpl through one shared factory
 * definition, built from two injected dependencies and the current subscription config's auth and
 * callback URLs.
 */
package app.webview.di

import app.webview.auth.SubscriptionViewModel
import app.webview.auth.SubscriptionViewModelImpl
import app.webview.config.subscriptionConfigHolder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val module: Module = module {
    // The config is read on every creation.
    val definition: Definition<SubscriptionViewModel> = {
        val config = subscriptionConfigHolder.value
        SubscriptionViewModelImpl(get(), get(), config.authUrl, config.callbackUrl)
    }

    // Registered once without a qualifier and once under the "Platform"-prefixed class name
    factory(definition = definition)
    factory(named("Platform" + SubscriptionViewModel::class.java.name), definition)
}

/*
 * Application entry point that queues the Koin modules of its features in AppLifecycleRegistry and
 * sets the factories later read for core settings, legal pages and the AppsFlyer key. It then runs
 * four Jetpack Startup initializers by hand before letting MainApplication.onCreate continue. The
 * order matters: modules and factories go in first, the initializers append their own modules and
 * deferred actions, and the graph is read only after super.onCreate, to attach the process
 * lifecycle observer. The injected component is built separately through the injectComponent and
 * createComponent overrides.
 */
package com.obvador.app.client

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.startup.AppInitializer
import app.appsflyer.AppsFlyerKey
import app.appsflyer.AppsFlyerKeyHolder
import app.checkout.di.cartModule as checkoutCartModule
import app.di6.AppComponent
import app.di6.AppComponentImpl
import app.di.cart.getCartModule
import app.legal.LegalPageConfig
import app.legal.LegalPageRegistry
import app.legal.LegalSection
import app.lifecycle.AppLifecycleRegistry
import app.main.MainApplication
import app.modules.account.AccountModule
import app.modules.account.AuthModule
import app.modules.account.UseCaseModule
import app.modules.analytics.AnalyticsModule
import app.modules.app.AppModules
import app.modules.cache.CacheModule
import app.modules.cart.CartModule
import app.modules.checkout.CheckoutModule
import app.modules.config.ConfigModule
import app.modules.config.PushModule
import app.modules.core.CoreModules
import app.modules.database.DatabaseModule
import app.modules.error.ErrorModule
import app.modules.favorites.FavoritesModule
import app.modules.home.HomeModule
import app.modules.location.LocationModule
import app.modules.logging.LoggingModule
import app.modules.navigation.NavigationModule
import app.modules.network.NetworkModule
import app.modules.payment.PaymentModule
import app.modules.product.ProductModule
import app.modules.productlist.ProductListModule
import app.modules.session.SessionModule
import app.modules.storage.StorageModule
import app.di2.SubscriptionsModule
import app.modules.ui.UiModule
import app.modules.validation.ValidationModule
import app.modules.wishlist.WishlistModule
import app.platform.di.platformModule
import app.web.LegalLink
import com.arenaflowers.arenaflowers.R
import com.obvador.app.analytics.appsflyer.AppsflyerInitializer
import com.obvador.app.platform.airship.AirshipInitializer
import com.obvador.app.platform.data.analytics.firebase.FirebaseAnalyticsInitializer
import com.obvador.app.platform.data.analytics.facebook.FacebookAnalyticsInitializer
import core.settings.CoreSettings
import core.settings.coreSettingsFactory
import org.koin.core.component.get
import orders.ordersModule

class ArenaFlowersApplication : MainApplication() {
    /**
     * Assigned only in injectComponent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var afApplicationComponent: AppComponent

    override fun onCreate() {
        // Adds the modules in this order in one call; the list holds only module references, so
        // nothing is resolved here.
        AppLifecycleRegistry.modules.addAll(
            listOf(
                AnalyticsModule.getModule(),
                NavigationModule.getModule(),
                StorageModule.getModule(),
                PaymentModule.getModule(),
                ProductListModule.getModule(),
                PushModule.getModule(),
                LocationModule.getModule(),
                LoggingModule.getModule(),
                ConfigModule.getModule(),
                NetworkModule.getModule(),
                SessionModule.getModule(),
                CacheModule.getModule(),
                CoreModules.getModule(),
                CartModule.getModule(),
                CheckoutModule.getModule(),
                ProductModule.getModule(),
                FavoritesModule.getModule(),
                getCartModule(),
                AuthModule.getModule(),
                AccountModule.getModule(),
                checkoutCartModule,
                AppModules.getAppModule(),
                DatabaseModule.getModule(),
                HomeModule.getModule(),
                UseCaseModule.getModule(),
                SubscriptionsModule.getSubscriptionsModule(),
                ValidationModule.getModule(),
                UiModule.getModule(),
                ErrorModule.getModule(),
                ordersModule,
                WishlistModule.getModule(),
                platformModule
            )
        )

        // Runs before the initializers so the key factory is in place, although the AppsFlyer
        // start-up action reads it only when that action later runs; each factory calls getString
        // only when it is invoked.
        registerProviders()
        // The start-up SDKs' initializers add their modules and start-up actions before the graph starts.
        AppInitializer.getInstance(this).apply {
            // initializeComponent runs each initializer's create on the calling thread, in this
            // order, with AppsFlyer first.
            initializeComponent(AppsflyerInitializer::class.java)
            initializeComponent(FirebaseAnalyticsInitializer::class.java)
            initializeComponent(FacebookAnalyticsInitializer::class.java)
            initializeComponent(AirshipInitializer::class.java)
        }
        super.onCreate()

        // Uses get, so the Koin graph must already be running, which is why this follows
        // super.onCreate; a missing DefaultLifecycleObserver binding throws here. The observer is
        // attached to the process-wide lifecycle, not to an activity.
        val appLifecycleListener = get<DefaultLifecycleObserver>()
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleListener as LifecycleObserver)
    }

    /**
     * Builds a fresh component and stores it before asking it to inject this application, so the
     * field is set by the time injection runs.
     */
    override fun injectComponent() {
        this.afApplicationComponent = createComponent()
        this.afApplicationComponent.inject(this)
    }

    override fun createComponent(): AppComponent {
        return AppComponentImpl
            .builder()
            .application(this)
            .build()
    }

    private fun registerProviders() {
        // Debug mode is fixed to false here, whatever the build type.
        coreSettingsFactory = {
            CoreSettings(
                isDebugMode = false
            )
        }

        // The lambda captures this application; the URLs and title come from string resources,
        // with the terms link listed before the privacy link.
        LegalPageRegistry.legalPageConfigFactory = {
            LegalPageConfig(
                forgottenPasswordUrl = this.getString(R.string.forgotten_password_url),
                section = LegalSection(
                    titleRes = R.string.title_terms_and_conditions,
                    links = listOf(
                        LegalLink("terms", this.getString(R.string.terms_and_conditions_url)),
                        LegalLink("privacy", this.getString(R.string.privacy_url))
                    )
                )
            )
        }

        AppsFlyerKeyHolder.appsFlyerKeyFactory = {
            AppsFlyerKey(
                appsFlyerDevKey = this.getString(R.string.appsflyer_dev_key)
            )
        }
    }
}

package app.main

import account.accountModule
import account.addressModule
import analytics.analyticsModule
import analyticssetup.AnalyticsSetup
import android.app.Application
import android.webkit.WebView
import appupdate.appUpdateModule
import banners.bannersModule
import basket.basketModule
import biometrics.biometricsModule
import branding.brandingModule
import buildoptions.AnalyticsBuildOptions
import cache.cacheModule
import catalog.appModule
import catalog.catalogModule
import catalog.categoriesModule
import catalog.productDetailModule
import catalog.productListModule
import checkout.checkoutModule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.configModule
import consent.consentModule
import content.contentModule
import cookies.cookiesModule
import core.connectivityModule
import core.coreModule
import core.createAppLifecycleScopesModule
import core.dateModule
import core.dispatchersModule
import core.environmentModule
import core.formattingModule
import core.lifecycleModule
import core.loggingModule
import core.resourcesModule
import core.settings.CoreSettingsProvider
import currency.currencyModule
import database.databaseModule
import deeplinks.deeplinksModule
import delivery.deliveryModule
import domain.domainMappersModule
import domain.domainModule
import feedback.feedbackModule
import forms.formsModule
import giftcards.giftCardsModule
import home.homeModule
import images.imagesModule
import inbox.inboxModule
import locale.localeModule
import location.locationModule
import login.loginModule
import loyalty.loyaltyModule
import maps.mapsModule
import media.mediaModule
import menu.menuModule
import messages.messagesModule
import networking.apiModule
import networking.networkingModule
import notifications.notificationsModule
import onboarding.onboardingModule
import orders.ordersModule
import org.koin.android.ext.koin.androidContext
import app.koin3.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import pages.pagesModule
import payments.paymentsModule
import permissions.permissionsModule
import platform.platformModule
import preferences.preferencesModule
import pricing.pricingModule
import promotions.promotionsModule
import ratings.ratingsModule
import recents.recentsModule
import recommendations.recommendationsModule
import returns.returnsModule
import reviews.reviewsModule
import scanner.scannerModule
import search.searchHistoryModule
import search.searchModule
import search.searchResultsModule
import search.searchSuggestionsModule
import session.sessionModule
import sharing.sharingModule
import shell.shellModule
import sizing.sizingModule
import social.socialModule
import sorting.sortingModule
import stock.stockModule
import stores.storesModule
import tracking.trackingModule
import validation.validationModule
import video.videoModule
import vouchers.vouchersModule
import webview.webViewModule
import wishlist.wishlistModule
import wishlist.wishlistSyncModule

open class MainApplication : Application(), KoinComponent {

    override fun onCreate() {
        super.onCreate()
        // Koin must start before the steps below, because initAnalytics resolves AnalyticsSetup
        // through get().
        startKoin {
            androidContext(this@MainApplication)
            // The module list is deduplicated before loading, so a module listed twice is
            // registered only once.
            modules(createModules())
        }
        // These steps run after Koin is started. Each one reads its settings from its own provider
        // rather than from Koin.
        initCrashReporting()
        enableWebViewDebugging()
        initAnalytics()
    }

    /**
     * environmentModule is appended after the main list. distinct() then drops any repeated module
     * instance and keeps its first position.
     */
    fun createModules(): List<Module> = (listOf(
        coreModule,
        dispatchersModule,
        createAppLifecycleScopesModule(),
        networkingModule,
        apiModule,
        databaseModule,
        resourcesModule,
        loggingModule,
        configModule,
        catalogModule,
        searchModule,
        dateModule,
        basketModule,
        checkoutModule,
        accountModule,
        addressModule,
        loginModule,
        wishlistModule,
        storesModule,
        paymentsModule,
        domainModule,
        ordersModule,
        platformModule,
        imagesModule,
        deeplinksModule,
        notificationsModule,
        contentModule,
        bannersModule,
        wishlistSyncModule,
        homeModule,
        menuModule,
        pagesModule,
        domainMappersModule,
        reviewsModule,
        recommendationsModule,
        recentsModule,
        promotionsModule,
        vouchersModule,
        loyaltyModule,
        giftCardsModule,
        deliveryModule,
        returnsModule,
        analyticsModule,
        trackingModule,
        consentModule,
        localeModule,
        formattingModule,
        currencyModule,
        searchHistoryModule,
        cacheModule,
        searchSuggestionsModule,
        productListModule,
        productDetailModule,
        searchResultsModule,
        appModule,
        mediaModule,
        sharingModule,
        connectivityModule,
        webViewModule,
        cookiesModule,
        categoriesModule,
        sessionModule,
        preferencesModule,
        onboardingModule,
        brandingModule,
        lifecycleModule,
        shellModule,
        pricingModule,
        sizingModule,
        sortingModule,
        scannerModule,
        mapsModule,
        messagesModule,
        inboxModule,
        videoModule,
        formsModule,
        validationModule,
        feedbackModule,
        stockModule,
        appUpdateModule,
        ratingsModule,
        socialModule,
        locationModule,
        permissionsModule,
        biometricsModule
    ) + environmentModule).distinct()

    /**
     * This is open and protected so that subclasses can replace crash reporting setup. Collection
     * is switched on only outside debug mode. In debug mode the collection flag is left at
     * whatever Crashlytics already has.
     */
    protected open fun initCrashReporting() {
        val coreSettings = CoreSettingsProvider.provider().get()
        if (!coreSettings.isDebugMode) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }

    /**
     * Remote inspection of WebView contents is allowed only in debug mode. The setting applies
     * process-wide to every WebView.
     */
    private fun enableWebViewDebugging() {
        val coreSettings = CoreSettingsProvider.provider().get()

        if (coreSettings.isDebugMode) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Analytics is set up only when the build options enable it. The subscription returned by
     * subscribe() is not kept, so nothing here can cancel it, and the result of initialization is
     * not observed.
     */
    private fun initAnalytics() {
        if (AnalyticsBuildOptions.provider().get().isAnalyticsEnabled()) {
            get<AnalyticsSetup>().initialize().subscribe()
        }
    }
}

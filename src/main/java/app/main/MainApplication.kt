package app.main

import analyticssetup.AnalyticsSetup
import app.di6.AppComponent
import app.lifecycle.AppLifecycleRegistry
import android.app.Activity
import android.app.Application
import android.webkit.WebView
import buildoptions.analyticsBuildOptionsFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject
import core.settings.coreSettingsFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * The application base (what the app names BaseApplication and FlowersApplication): starts Koin
 * with the modules in AppLifecycleRegistry, builds and injects the Dagger component, which sets
 * the activity injector that AndroidInjection reads, then runs the registered initializers.
 */
abstract class MainApplication : Application(), KoinComponent, HasActivityInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector

    /**
     * Builds the component and injects this application. A subclass that keeps its component
     * overrides this.
     */
    open fun injectComponent() {
        createComponent().inject(this)
    }

    abstract fun createComponent(): AppComponent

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
        injectComponent()
        // Actions queued by the startup initializers need the Koin graph, so they run only now.
        AppLifecycleRegistry.initializers.forEach { it() }
        // These steps run after Koin is started. Each one reads its settings from its own provider
        // rather than from Koin.
        initCrashReporting()
        enableWebViewDebugging()
        initAnalytics()
    }

    /** Koin stops with the application, so that another one in the same process can start it. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /**
     * The modules that the application and the startup initializers added to AppLifecycleRegistry.
     * distinct() drops any repeated module instance and keeps its first position.
     */
    fun createModules(): List<Module> = AppLifecycleRegistry.modules.distinct()

    /**
     * This is open and protected so that subclasses can replace crash reporting setup. Collection
     * is switched on only outside debug mode. In debug mode the collection flag is left at
     * whatever Crashlytics already has.
     */
    protected open fun initCrashReporting() {
        // Crashlytics needs the default FirebaseApp; this returns it when Firebase's provider made it.
        FirebaseApp.initializeApp(this)
        val coreSettings = coreSettingsFactory()
        if (!coreSettings.isDebugMode) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }

    /**
     * Remote inspection of WebView contents is allowed only in debug mode. The setting applies
     * process-wide to every WebView.
     */
    private fun enableWebViewDebugging() {
        val coreSettings = coreSettingsFactory()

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
        if (analyticsBuildOptionsFactory().isAnalyticsEnabled) {
            get<AnalyticsSetup>().initialize().subscribe()
        }
    }
}

/*
 * Registers factories for the start-up steps, which take their inputs as Koin parameters at
 * resolution time. It also registers singletons for device info, a process lifecycle observer and
 * string lookup.
 */
package app.modules.core

import androidx.lifecycle.DefaultLifecycleObserver
import device.DeviceInfo
import org.koin.core.module.Module
import org.koin.dsl.module
import startup.SplashUseCase
import startup.SplashUseCaseImpl
import startup.StartupChecker
import startup.StartupCheckerImpl
import startup.StartupInitializer
import startup.StartupInitializerImpl
import startup.StartupLoader
import startup.StartupLoaderImpl
import org.koin.android.ext.koin.androidContext
import stringprovider.StringProvider
import stringprovider.StringProviderImpl

/**
 * The app's start-up: the steps the splash screen waits for, built for each splash screen from
 * what it passes in, the device it runs on, and the listener of the app's process lifecycle.
 */
object CoreModules {
    private val coreModule: Module = module {
        // params.get() picks a parameter by the type the constructor expects, so the caller must
        // pass a value of that type.
        factory<StartupLoader> { params -> StartupLoaderImpl(params.get()) }
        factory<StartupChecker> { params -> StartupCheckerImpl(params.get()) }
        // Indexed parameters: resolving StartupInitializer reads the second passed value, so at
        // least two must be passed, while SplashUseCase reads the first.
        factory<StartupInitializer> { params -> StartupInitializerImpl(params.get(1)) }
        factory<SplashUseCase> { params -> SplashUseCaseImpl(params.get(0)) }
        // DeviceInfo and the lifecycle observer override nothing, so only the interfaces' default
        // members run; DefaultLifecycleObserver's callbacks do nothing by default.
        single<DeviceInfo> { object : DeviceInfo {} }
        single<DefaultLifecycleObserver> { object : DefaultLifecycleObserver {} }
        single<StringProvider> { StringProviderImpl(androidContext()) }
    }

    fun getModule(): Module = coreModule
}

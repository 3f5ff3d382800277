/*
 * Registers the settings definitions: the Retrofit-built ConfigSource, the on-device ConfigStore
 * and the country config repository are singletons. StartupSettings, PlatformInfo and
 * PlatformSettings are anonymous objects that override nothing, so only their interfaces' default
 * members apply.
 */
package app.modules.config

import config.ConfigSource
import config.ConfigStore
import config.ConfigStoreImpl
import country.GetCurrentCountryConfig
import country.ObserveCurrentCountryConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import platform.PlatformInfo
import platform.PlatformSettings
import repository.CountryConfigRepository
import repository.CountryConfigRepositoryImpl
import retrofit2.Retrofit
import startup.StartupSettings

/**
 * The settings area: the app's settings fetched from the shop's server and kept on the device,
 * the start-up and platform settings, and the shop's country configs.
 */
object ConfigModule {
    private val configModule: Module = module {
        single<ConfigSource> { get<Retrofit>().create(ConfigSource::class.java) }
        single<ConfigStore> { ConfigStoreImpl(androidContext()) }
        single<StartupSettings> { object : StartupSettings {} }
        single<PlatformInfo> { object : PlatformInfo {} }
        single<PlatformSettings> { object : PlatformSettings {} }
        // Registered as CountryConfigRepositoryImpl and, through bind, as CountryConfigRepository;
        // both requests return the same single instance.
        single { CountryConfigRepositoryImpl(androidContext()) } bind CountryConfigRepository::class
        factory { GetCurrentCountryConfig(get()) }
        factory { ObserveCurrentCountryConfig(get()) }
    }

    fun getModule(): Module = configModule
}

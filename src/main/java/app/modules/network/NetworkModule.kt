/*
 * Builds the shared networking singles: one OkHttpClient, one Gson, the connectivity chain and one
 * Retrofit. The connectivity observer works over the application context, and
 * ConnectionInfoRepository maps what it reports with ConnectivityMapper. The later connectivity
 * singles resolve their inputs by type, so each is built once on first use and then shared.
 */
package app.modules.network

import com.arenaflowers.arenaflowers.R
import com.google.gson.Gson
import okhttp3.OkHttpClient
import app.connection.ConnectionStatusProvider
import app.connection.ConnectionStatusSource
import app.data.repository.ConnectionInfoRepositoryImpl
import app.network.ConnectionInfoProvider
import app.network.ConnectionInfoRepository
import app.network.ConnectivityMapper
import app.network.ContextConnectivityObserver
import app.network.NetworkConnectivityObserver
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network area: the device's connection state as a stream; one HTTP client and one Retrofit
 * for the shop's server, whose address is the string resource base_url; the API definitions build their services from this Retrofit.
 */
object NetworkModule {
    private val networkModule: Module = module {
        single { OkHttpClient() }
        single { Gson() }
        single<NetworkConnectivityObserver> { ContextConnectivityObserver(androidContext()) }
        single<ConnectionInfoProvider> { ConnectionInfoRepository(get(), ConnectivityMapper()) }
        // Two types share the simple name ConnectionInfoRepository. This one is written fully
        // qualified because the import already names the app.network class.
        single<app.data.repository.ConnectionInfoRepository> { ConnectionInfoRepositoryImpl(get()) }
        single<ConnectionStatusSource> { ConnectionStatusProvider(get()) }
        single {
            // The base URL and the resolved OkHttpClient are read once, when the single is first
            // resolved.
            Retrofit.Builder()
                .baseUrl(androidContext().getString(R.string.base_url))
                .client(get())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
        }
    }

    fun getModule(): Module = networkModule
}

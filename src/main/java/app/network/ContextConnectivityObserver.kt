/*
 * Observes connectivity changes through ReactiveNetwork, using the application context kept from
 * construction.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork.observeNetworkConnectivity
import io.reactivex.Observable

internal class ContextConnectivityObserver(applicationContext: Context) : NetworkConnectivityObserver {

    private val appContext = applicationContext

    /**
     * Lint's permission check is suppressed here, so the app must hold the network-state
     * permission that ReactiveNetwork reads.
     */
    @SuppressLint("MissingPermission")
    override fun observeNetwork(): Observable<Connectivity> =
        observeNetworkConnectivity(appContext)
}

/*
 * Source of raw connectivity changes, kept apart from mapping them to domain values.
 */
package app.network

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.Observable

internal interface NetworkConnectivityObserver {
    fun observeNetwork(): Observable<Connectivity>
}

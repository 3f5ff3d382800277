/*
 * Exposes connection state as a stream of domain ConnectionInfo values.
 */
package app.network

import io.reactivex.Observable
import model.ConnectionInfo

internal interface ConnectionInfoProvider {
    fun observeConnectionInfo(): Observable<ConnectionInfo>
}

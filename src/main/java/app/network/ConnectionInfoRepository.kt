/*
 * Turns the library's connectivity stream into domain ConnectionInfo values by passing each
 * emitted Connectivity through the injected ErrorMapper.
 */
package app.network

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mapper.ErrorMapper
import model.ConnectionInfo

internal class ConnectionInfoRepository(
    networkConnectivityObserver: NetworkConnectivityObserver,
    networkToDomainConnectionInfoMapper: ErrorMapper<ConnectionInfo, Connectivity>
) : ConnectionInfoProvider {

    private val connectivityObserver: NetworkConnectivityObserver = networkConnectivityObserver

    private val connectionInfoMapper: ErrorMapper<ConnectionInfo, Connectivity> = networkToDomainConnectionInfoMapper

    /**
     * subscribeOn makes the subscription to the observer happen on the io scheduler. There is no
     * observeOn, so the mapping and the subscribers run on whatever thread the source emits from.
     */
    override fun observeConnectionInfo(): Observable<ConnectionInfo> =
        connectivityObserver
            .observeNetwork()
            .subscribeOn(Schedulers.io())
            .map(::mapConnectionInfo)

    private fun mapConnectionInfo(connectionInfo: Connectivity): ConnectionInfo =
        connectionInfoMapper.map(connectionInfo)
}

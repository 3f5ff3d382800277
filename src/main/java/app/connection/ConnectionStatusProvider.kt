/*
 * Reduces the repository's connection info stream to its connected flag, one Boolean for each
 * connection info item emitted.
 */
package app.connection

import javax.inject.Inject
import app.data.repository.ConnectionInfoRepository
import io.reactivex.Observable

internal class ConnectionStatusProvider @Inject constructor(
    private val connectionInfoRepository: ConnectionInfoRepository
) : ConnectionStatusSource {

    override fun observeConnected(): Observable<Boolean> = connectionInfoRepository.observeConnectionInfo()
        .map { it.connected }
}

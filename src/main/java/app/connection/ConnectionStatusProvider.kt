package app.connection

import javax.inject.Inject
import platform.ConnectionInfoRepository
import u90.l_2

internal class ConnectionStatusProvider @Inject constructor(
    private val connectionInfoRepository: ConnectionInfoRepository
) : ConnectionStatusSource {

    /**
     * Passes on only the connected flag of each repository update.
     */
    override fun observeConnected(): l_2<Boolean> = connectionInfoRepository.stream()
        .map { it.connected }
}

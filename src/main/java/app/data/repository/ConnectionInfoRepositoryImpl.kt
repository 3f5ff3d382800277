/*
 * Passes on the provider's connection info stream unchanged. Unlike the other repositories, its
 * constructor carries no Inject annotation.
 */
package app.data.repository

import app.data.repository.ConnectionInfoRepository
import app.network.ConnectionInfoProvider

internal class ConnectionInfoRepositoryImpl(
    private val connectionInfoService: ConnectionInfoProvider
) : ConnectionInfoRepository {

    override fun observeConnectionInfo() = connectionInfoService.observeConnectionInfo()
}

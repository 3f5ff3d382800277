/*
 * NetworkModule's ConnectionInfoProvider uses this mapper. Only available() is read, so an
 * available network gives connected = true and every other field is dropped.
 */
package app.network

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import mapper.ErrorMapper
import model.ConnectionInfo

/** The platform's connectivity as the app's connection info: connected when a network is available. */
internal class ConnectivityMapper : ErrorMapper<ConnectionInfo, Connectivity> {
    override fun map(origin: Connectivity): ConnectionInfo = ConnectionInfo(connected = origin.available())
}

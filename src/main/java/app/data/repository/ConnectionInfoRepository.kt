/*
 * A single method returns the stream; when and how often it emits is up to implementations.
 */
package app.data.repository

import io.reactivex.Observable
import model.ConnectionInfo

/**
 * The device's connection changes as a stream.
 */
interface ConnectionInfoRepository {

    fun observeConnectionInfo(): Observable<ConnectionInfo>
}

/*
 * Contract for a stream of connected or disconnected flags.
 */
package app.connection

import io.reactivex.Observable

interface ConnectionStatusSource {

    fun observeConnected(): Observable<Boolean>
}

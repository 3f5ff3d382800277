/*
 * Exposes a stream of ZenvoVoStatus values that may emit many times.
 */
package sellara

import checkout.WebCheckoutEvent as ZenvoVoStatus
import io.reactivex.Observable

interface ObserveZenvoVo {
    fun observe(): Observable<ZenvoVoStatus>
}

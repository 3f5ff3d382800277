/*
 * Passes the repository's status stream through unchanged and, unlike the create and get use
 * cases, uses no authentication.
 */
package sellara

import checkout.WebCheckoutEvent as ZenvoVoStatus
import webcheckoutdata.ZenvoVoRepository
import io.reactivex.Observable

class ObserveZenvoVoUseCase(
    private val zenvoVoRepository: ZenvoVoRepository
) : ObserveZenvoVo {

    override fun observe(): Observable<ZenvoVoStatus> =
        zenvoVoRepository.observe()
}

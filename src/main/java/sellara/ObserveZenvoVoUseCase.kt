package sellara

import webcheckoutmodel.ZenvoVoStatus
import webcheckoutdata.ZenvoVoRepository
import u90.l_2

class ObserveZenvoVoUseCase(
    private val zenvoVoRepository: ZenvoVoRepository
) : ObserveZenvoVo {

    /**
     * Passes straight through to the repository; no authentication is attached to the stream.
     */
    override fun observe(): l_2<ZenvoVoStatus> =
        zenvoVoRepository.observe()
}

package sellara

import webcheckoutmodel.ZenvoVoStatus
import u90.l_2

interface ObserveZenvoVo {
    /**
     * Streams checkout status changes; unlike create and get, it takes no authentication.
     */
    fun observe(): l_2<ZenvoVoStatus>
}

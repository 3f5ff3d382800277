package sellara

import webcheckoutmodel.ZenvoVo
import u90.s_2
import result.Failure
import result.Result

interface GetZenvoVo {
    /**
     * Fetches the current web checkout for the signed-in user, or a Failure.
     */
    fun get(): s_2<Result<ZenvoVo, Failure>>
}

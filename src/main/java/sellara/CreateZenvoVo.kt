package sellara

import webcheckoutmodel.ZenvoVoOrder
import u90.s_2
import result.Failure
import result.Result

interface CreateZenvoVo {
    /**
     * Creates a web checkout for the given order; success carries no value, so callers only learn
     * whether it worked.
     */
    fun create(zenvoVoOrder: ZenvoVoOrder): s_2<Result<Unit, Failure>>
}

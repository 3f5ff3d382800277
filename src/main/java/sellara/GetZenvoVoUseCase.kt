package sellara

import webcheckoutmodel.ZenvoVo
import webcheckoutdata.ZenvoVoRepository
import auth.AuthenticationProvider
import u90.s_2
import result.Failure
import result.Result

class GetZenvoVoUseCase(
    private val getAuthentication: AuthenticationProvider,
    private val zenvoVoRepository: ZenvoVoRepository
) : GetZenvoVo {

    /**
     * Fetches the current authentication on each call before delegating, so a re-login between
     * calls is picked up.
     */
    override fun get(): s_2<Result<ZenvoVo, Failure>> =
        zenvoVoRepository.get(getAuthentication.get())
}

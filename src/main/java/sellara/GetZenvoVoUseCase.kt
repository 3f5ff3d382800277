/*
 * Gets the ZenvoVo from the repository. The authentication is read from the provider on each get
 * call, before the returned Single is subscribed.
 */
package sellara

import checkout.WebCheckout as ZenvoVo
import webcheckoutdata.ZenvoVoRepository
import authentication.AuthenticationProvider
import io.reactivex.Single
import result.Failure
import result.Result

class GetZenvoVoUseCase(
    private val getAuthentication: AuthenticationProvider,
    private val zenvoVoRepository: ZenvoVoRepository
) : GetZenvoVo {

    override fun get(): Single<Result<ZenvoVo, Failure>> =
        zenvoVoRepository.get(getAuthentication.get())
}

/*
 * Creates the order through the repository. The authentication is fetched from the provider on
 * every create call, when the Single is built rather than when it is subscribed.
 */
package sellara

import checkout.CheckoutResult as ZenvoVoOrder
import webcheckoutdata.ZenvoVoRepository
import authentication.AuthenticationProvider
import io.reactivex.Single
import result.Failure
import result.Result

class CreateZenvoVoUseCase(
    private val getAuthentication: AuthenticationProvider,
    private val zenvoVoRepository: ZenvoVoRepository
) : CreateZenvoVo {

    override fun create(zenvoVoOrder: ZenvoVoOrder): Single<Result<Unit, Failure>> =
        zenvoVoRepository.create(getAuthentication.get(), zenvoVoOrder)
}

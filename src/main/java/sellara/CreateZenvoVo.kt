/*
 * Submits a ZenvoVoOrder and yields, as a Single, either Unit or a Failure.
 */
package sellara

import checkout.CheckoutResult as ZenvoVoOrder
import io.reactivex.Single
import result.Failure
import result.Result

interface CreateZenvoVo {
    fun create(zenvoVoOrder: ZenvoVoOrder): Single<Result<Unit, Failure>>
}

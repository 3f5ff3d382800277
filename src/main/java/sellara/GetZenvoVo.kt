/*
 * Loads a ZenvoVo once, as a Single holding either the value or a Failure.
 */
package sellara

import checkout.WebCheckout as ZenvoVo
import io.reactivex.Single
import result.Failure
import result.Result

interface GetZenvoVo {
    fun get(): Single<Result<ZenvoVo, Failure>>
}

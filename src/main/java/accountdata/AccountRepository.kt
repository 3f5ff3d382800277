package accountdata

import com.obvador.app.client.data.account.models.MultiPassTokenRequest
import com.obvador.app.client.data.account.models.NetworkMultiPass
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * The account data of the shop's server (its account content API).
 */
interface AccountRepository {

    /**
     * Asks for a multipass token that opens [request]'s page for the user the [headers] name.
     */
    fun getMultiPassToken(
        headers: Map<String, String>,
        request: MultiPassTokenRequest
    ): Single<Result<NetworkMultiPass, Failure>>
}

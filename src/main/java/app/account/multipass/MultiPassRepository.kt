package app.account.multipass

import app.data.SessionData as MultiPass
import result.Failure
import result.Result
import io.reactivex.Single

/**
 * Represents the repository for retrieving multi pass
 */
interface MultiPassRepository {
    /**
     * Retrieve the multi pass for the User
     * @param url for retrieving the multi pass
     * @return the multi pass token
     */
    fun fetchMultiPass(url: String): Single<Result<MultiPass, Failure>>
}

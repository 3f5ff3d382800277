/*
 * Contract for loading the signed-in user's profile as a stream of results.
 */
package profileusecase

import io.reactivex.Observable
import profile.Profile
import result.Failure
import result.Result

/**
 * Loads the signed-in user's profile.
 */
interface GetProfile {

    fun get(): Observable<Result<Profile, Failure>>
}

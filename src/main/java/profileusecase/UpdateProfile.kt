/*
 * Contract for saving a profile for the signed-in user, reporting success or a Failure.
 */
package profileusecase

import io.reactivex.Observable
import profile.Profile
import result.Failure
import result.Result

/**
 * Saves the given profile for the signed-in user.
 */
interface UpdateProfile {

    fun update(profile: Profile): Observable<Result<Unit, Failure>>
}

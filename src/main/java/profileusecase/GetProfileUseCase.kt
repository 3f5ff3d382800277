/*
 * Contract for loading the signed-in user's display name and customer link as a single result.
 */
package profileusecase

import io.reactivex.Single
import profile.UserProfile
import result.Failure
import result.Result

/**
 * Loads the signed-in user's profile with their Shopify customer.
 */
interface GetProfileUseCase {

    operator fun invoke(): Single<Result<UserProfile, Failure>>
}

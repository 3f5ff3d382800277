package profileusecase

import io.reactivex.Single
import mapper.ResultMapper
import profile.UserProfile
import result.Failure
import result.Result

/**
 * Loads the signed-in customer's profile from the server.
 */
class GetProfileUseCaseImpl(
    private val profileApi: ProfileApi,
    private val resultMapper: ResultMapper<Failure>
) : GetProfileUseCase {

    override fun invoke(): Single<Result<UserProfile, Failure>> = resultMapper.map(profileApi.getProfile())
}

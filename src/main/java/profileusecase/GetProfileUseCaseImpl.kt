/*
 * Builds authentication headers from the current authentication state, sends them with the profile
 * request and converts its answer into a Result.
 */
package profileusecase

import authentication.AuthenticationProvider
import headers.AuthenticationHeadersFactory
import io.reactivex.Single
import mapper.ResultMapper
import profile.UserProfile
import result.Failure
import result.Result

/**
 * Loads the signed-in customer's profile from the server, with the current session's headers.
 */
class GetProfileUseCaseImpl(
    private val profileApi: ProfileApi,
    private val resultMapper: ResultMapper<Failure>,
    private val authenticationProvider: AuthenticationProvider,
    private val headersFactory: AuthenticationHeadersFactory
) : GetProfileUseCase {

    override fun invoke(): Single<Result<UserProfile, Failure>> = authenticationProvider.get().let {
        // A null country config id is sent as an empty string; no scheduler is chosen here.
        resultMapper.map(profileApi.getProfile(headersFactory.create(it.countryConfig.id.orEmpty(), it.countryConfig.countryCode, it.user)))
    }
}

package app.account.multipass

import accountdata.AccountRepository as AccountContentApiService
import authentication.AuthenticationProvider
import com.obvador.app.client.data.account.models.MultiPassTokenRequest
import com.obvador.app.client.data.account.models.NetworkMultiPass
import app.data.SessionData as MultiPass
import headers.AuthenticationHeadersFactory
import app.account.mapper.MultiPassMapper as NetworkMultiPassToDomainMapper
import result.Failure
import result.Result
import io.reactivex.Single

/**
 * Use to fetch the multi pass for the user
 */
class MultiPassRepositoryImpl(
    private val accountContentApiService: AccountContentApiService,
    private val getAuthentication: AuthenticationProvider,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val networkMultiPassToDomainMapper: NetworkMultiPassToDomainMapper
) : MultiPassRepository {

    /**
     * Headers are rebuilt on every fetch so they reflect the currently signed-in user and country
     * configuration.
     */
    private fun buildHeaders(): Map<String, String> {
        val user = getAuthentication.get()
        // The country id is passed as a string, e.g. id 44 becomes "44", alongside the country
        // code.
        val countryConfig = user.countryConfig
        // The user is passed by name because the factory takes further parameters after the
        // country values.
        return authenticationHeadersFactory.create(
            countryConfig.id.toString(),
            countryConfig.countryCode,
            user = user.user
        )
    }

    /**
     * Maps the network multi pass of a result to the domain multi pass
     * @param result to be mapped
     */
    private fun mapMultiPass(result: Result<NetworkMultiPass, Failure>): Result<MultiPass, Failure> = when (result) {
        is Result.Success -> Result.Success(
            networkMultiPassToDomainMapper.mapMultiPass(result.value)
        )
        is Result.Error -> Result.Error(result.value)
    }

    /**
     * Retrieve the multi pass for the User
     * @param url for retrieving the multi pass
     * @return the multi pass token
     */
    override fun fetchMultiPass(url: String): Single<Result<MultiPass, Failure>> = accountContentApiService.getMultiPassToken(
        buildHeaders(),
        MultiPassTokenRequest(url)
    ).map { it: Result<NetworkMultiPass, Failure> ->
        mapMultiPass(it)
    }
}

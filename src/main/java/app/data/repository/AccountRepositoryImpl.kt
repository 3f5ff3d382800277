/*
 * Handles account work in two ways. Updating a profile, logging in, fetching details and creating
 * a profile go to the account API through the network repository's executeSingle, so results and
 * failures both arrive as ErrorResult values. Each of these calls sends the current country code
 * and the user's token. Saving a profile and refreshing touch only the injected local storage.
 */
package app.data.repository

import app.account.model.CreateProfileRequest
import app.account.model.LoginRequest
import app.account.model.Profile
import app.account.model.UpdateProfileRequest
import app.contracts.ScreenView
import app.data.api.AccountApiService
import app.data.repository.AccountRepository
import repository.CountryConfigRepository
import app.model.ErrorResult
import app.user.GetUser
import javax.inject.Inject

internal class AccountRepositoryImpl @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val accountApiService: AccountApiService,
    private val accountStorage: ScreenView,
    private val repositoryNetwork: NetworkRepository,
    private val getUser: GetUser,
) : AccountRepository {

    override fun refresh() {
        accountStorage.refresh()
    }

    override fun updateProfile(
        updateProfileRequest: UpdateProfileRequest,
    ): io.reactivex.Observable<ErrorResult<Profile>> = repositoryNetwork.executeSingle(
        accountApiService.updateProfile(countryConfigRepository.getCurrentCountryConfig().countryCode, getUser().token, updateProfileRequest),
    )

    override fun login(
        loginRequest: LoginRequest,
    ) = repositoryNetwork.executeSingle(
        accountApiService.login(countryConfigRepository.getCurrentCountryConfig().countryCode, getUser().token, loginRequest),
    )

    override fun getDetails(): io.reactivex.Observable<ErrorResult<Profile>> =
        repositoryNetwork.executeSingle(accountApiService.getDetails(countryConfigRepository.getCurrentCountryConfig().countryCode, getUser().token))

    /**
     * The lambda runs on subscription, so nothing is stored until someone subscribes. No scheduler
     * is applied, so the store runs on the subscribing thread. It emits one result and then
     * completes.
     */
    override fun saveProfile(profile: Profile): io.reactivex.Observable<ErrorResult<Void>> =
        io.reactivex.Observable.create { emitter ->
            emitter.onNext(saveProfileLocally(profile))
            emitter.onComplete()
        }

    override fun createProfile(createProfileRequest: CreateProfileRequest): io.reactivex.Observable<ErrorResult<Profile>> =
        repositoryNetwork.executeSingle(
            accountApiService.createProfile(
                countryConfigRepository.getCurrentCountryConfig().countryCode,
                getUser().token,
                createProfileRequest,
            ),
        )

    /**
     * Always returns a success result with a null body. An exception thrown by storage would come
     * out as an onError of the Observable built in saveProfile, because Observable.create routes
     * it there.
     */
    private fun saveProfileLocally(profile: Profile): ErrorResult<Void> {
        accountStorage.setListener(profile)
        return ErrorResult(null, ErrorResult.SUCCESS)
    }
}

/*
 * Loads the current user's assets by reading the user id from GetUser on every call and passing it
 * to the assets repository.
 */
package assets

import javax.inject.Inject

import app.model.ErrorResult

import user.GetUser

import io.reactivex.Observable

import repositories.AssetsRepository

class UserAssetsUseCase @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val getUser: GetUser
) {
    fun loadAssets(): Observable<ErrorResult<String>> {
        return assetsRepository
            .getAssets(getUser.invoke().userId)
    }
}

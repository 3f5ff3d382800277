/*
 * Loads the current user's variant assets from the repository, reading the user id from GetUser on
 * each call rather than once at construction.
 */
package assets

import javax.inject.Inject

import app.model.ErrorResult

import user.GetUser

import io.reactivex.Observable

import repositories.AssetsRepository

class UserAssetsVariantUseCase @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val getUser: GetUser
) {
    fun loadAssets(): Observable<ErrorResult<String>> {
        return assetsRepository
            .getAssetsVariant(getUser.invoke().userId)
    }
}

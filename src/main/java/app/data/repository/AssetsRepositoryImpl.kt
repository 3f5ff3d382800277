/*
 * Fetches a user's asset, or that asset's content, by user id from the assets API. Each request
 * goes through the network repository's executeSingle and comes back as an Observable of
 * ErrorResult.
 */
package app.data.repository

import app.data.api.AssetsApiService
import app.domain.repository.AssetsRepository
import javax.inject.Inject

internal class AssetsRepositoryImpl @Inject constructor(
    private val poqAssetsApiService: AssetsApiService,
    private val repositoryNetwork: NetworkRepository,
) : AssetsRepository {
    override fun getUserAsset(poqUserId: String) =
        repositoryNetwork.executeSingle(poqAssetsApiService.getUserAsset(poqUserId))

    override fun getUserAssetContent(poqUserId: String) =
        repositoryNetwork.executeSingle(poqAssetsApiService.getUserAssetContent(poqUserId))
}

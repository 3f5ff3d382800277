/*
 * Fetches the content blocks for an id from the content blocks API, returned through executeSingle
 * as an Observable of ErrorResult.
 */
package app.data.repository

import app.data.api.ContentBlocksApiService
import app.data.repository.ContentBlocksRepository
import javax.inject.Inject

internal class ContentBlocksRepositoryImpl @Inject constructor(
    private val poqContentBlocksApiService: ContentBlocksApiService,
    private val repositoryNetwork: NetworkRepository
) : ContentBlocksRepository {
    override fun getContentBlocks(id: Int) =
        repositoryNetwork.executeSingle(poqContentBlocksApiService.getContentBlocks(id))
}

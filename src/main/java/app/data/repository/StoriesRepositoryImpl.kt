/*
 * Fetches stories from the stories API through executeSingle, and records and looks up story ids
 * in a preference store. Saving and lookup run synchronously on the calling thread.
 */
package app.data.repository

import app.contracts.PreferenceStore
import app.data.api.StoriesApiService
import app.data.repository.StoriesRepository
import javax.inject.Inject

internal class StoriesRepositoryImpl @Inject constructor(
    private val storiesApiService: StoriesApiService,
    private val storiesStorage: PreferenceStore,
    private val repositoryNetwork: NetworkRepository
) : StoriesRepository {
    override fun getStories() =
        repositoryNetwork.executeSingle(storiesApiService.getStories())

    override fun saveStoryId(id: String) {
        storiesStorage.saveValue(id)
    }

    override fun containsStoryId(id: String) = storiesStorage.contains(id)
}

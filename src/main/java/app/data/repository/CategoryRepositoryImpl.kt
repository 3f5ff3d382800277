/*
 * Loads category lists from the category API through executeSingle. The top-level and expanded
 * lookups always pass the fixed id 0. getCategories forwards the caller's id to the same endpoint
 * that the top-level lookup uses.
 */
package app.data.repository

import app.data.api.CategoryApiService
import app.data.repository.CategoryRepository
import javax.inject.Inject

internal class CategoryRepositoryImpl @Inject constructor(
    private val poqCategoryApiService: CategoryApiService,
    private val repositoryNetwork: NetworkRepository
) : CategoryRepository {

    override fun getTopLevelCategories() =
        repositoryNetwork.executeSingle(poqCategoryApiService.getCategories(0))

    override fun getExpandedCategories() =
        repositoryNetwork.executeSingle(poqCategoryApiService.getExpandedCategories(0))

    override fun getCategories(id: Int) =
        repositoryNetwork.executeSingle(poqCategoryApiService.getCategories(id))
}

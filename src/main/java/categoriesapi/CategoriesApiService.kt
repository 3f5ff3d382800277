/*
 * Fetches the category tree and maps the raw response to a Result through the injected
 * ResultMapper.
 */
package categoriesapi

import categorynetwork.NetworkCategoryTree
import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import mapper.ResultMapper
import result.Failure
import result.Result

/**
 * The category tree of the shop's country (its id and code in the headers), or the failure.
 */
class CategoriesApiService(
    private val categoriesApi: CategoryApi,
    private val resultMapper: ResultMapper<Failure>
) {

    /**
     * Subscribes on an IO thread, and nothing here switches back to the main thread, so results
     * arrive off it.
     */
    fun getCategoryTree(headers: Map<String, String>): Single<Result<NetworkCategoryTree, Failure>> =
        resultMapper.map(categoriesApi.getCategoryTree(headers)).subscribeOn(Schedulers.io())
}

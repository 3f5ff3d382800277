package categoriesapi

import categorynetwork.NetworkCategoryTree
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import mapper.ResultMapper
import result.Failure
import result.Result
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * The category tree of the shop's country (its id and code in the headers), or the failure.
 */
class CategoriesApiService(
    private val categoriesApi: CategoriesApi,
    private val resultMapper: ResultMapper<Failure>
) {

    fun getCategoryTree(headers: Map<String, String>): Single<Result<NetworkCategoryTree, Failure>> =
        resultMapper.map(categoriesApi.getCategoryTree(headers)).subscribeOn(Schedulers.io())
}

interface CategoriesApi {

    @GET("categories/tree")
    fun getCategoryTree(@HeaderMap headers: Map<String, String>): Single<NetworkCategoryTree>
}

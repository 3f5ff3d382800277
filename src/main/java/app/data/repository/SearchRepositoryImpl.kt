/*
 * Keeps recent search items in local storage and fetches keyword predictions from the search API.
 * The local operations return the storage's Completables or Singles directly. Predictions go
 * through executeSingle, so they arrive as ErrorResult values. saveKeyword and saveSearchItem both
 * store through the same setAddress call.
 */
package app.data.repository

import app.contracts.ShippingAddressController
import app.data.api.SearchApiService
import app.data.repository.SearchRepository
import app.model.ErrorResult
import searchhistory.RecentSearchItem as SearchItem
import javax.inject.Inject

internal class SearchRepositoryImpl @Inject constructor(
    private val searchApiService: SearchApiService,
    private val repositoryNetwork: NetworkRepository,
    private val searchItemStorage: ShippingAddressController,
) : SearchRepository {

    override fun saveKeyword(keyword: String): io.reactivex.Completable {
        // Only the keyword is set. Every other field keeps the builder's default.
        val searchItem = SearchItem.builder().keyword(keyword).build()
        return searchItemStorage.setAddress(searchItem)
    }

    override fun getPredictions(keyword: String): io.reactivex.Observable<ErrorResult<List<SearchItem>>> =
        repositoryNetwork.executeSingle(searchApiService.getPredictions(keyword))

    override fun refresh(): io.reactivex.Completable = searchItemStorage.getRefreshResult()

    override fun getSearchItems(): io.reactivex.Single<List<SearchItem>> = searchItemStorage.getAddressList()

    override fun saveSearchItem(searchItem: SearchItem): io.reactivex.Completable = searchItemStorage.setAddress(searchItem)

    override fun reset(): io.reactivex.Completable = searchItemStorage.getAddress()

    override fun delete(): io.reactivex.Completable = searchItemStorage.getDeleteResult()
}

package app.data.repository

import app.contracts.ShippingAddressController
import app.data.api.SearchApiService
import app.data.repository.SearchRepository
import app.model.ErrorResult
import app.search.model.SearchItem
import javax.inject.Inject

/**
 * Saved keywords and search history live in local storage; only predictions hit the network.
 */
internal class SearchRepositoryImpl @Inject constructor(
    private val searchApiService: SearchApiService,
    private val repositoryNetwork: NetworkRepository,
    private val searchItemStorage: ShippingAddressController,
) : SearchRepository {

    /**
     * Wraps the keyword in a SearchItem so it is stored like any other search item.
     */
    override fun saveKeyword(keyword: String): u90.b_2 {
        val searchItem = SearchItem.builder().keyword(keyword).build()
        return searchItemStorage.setAddress(searchItem)
    }

    override fun getPredictions(keyword: String): u90.l_2<ErrorResult<List<SearchItem>>> =
        repositoryNetwork.executeSingle(searchApiService.getPredictions(keyword))

    override fun refresh(): u90.b_2 = searchItemStorage.getRefreshResult()

    override fun getSearchItems(): u90.s_2<List<SearchItem>> = searchItemStorage.getAddressList()

    override fun saveSearchItem(searchItem: SearchItem): u90.b_2 = searchItemStorage.setAddress(searchItem)

    /**
     * Reset and delete map to separate storage operations.
     */
    override fun reset(): u90.b_2 = searchItemStorage.getAddress()

    override fun delete(): u90.b_2 = searchItemStorage.getDeleteResult()
}

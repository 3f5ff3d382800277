/*
 * Loads stores from the store API through executeSingle and keeps the favourite store id in local
 * storage. Favourite reads and writes apply subscribeOnIOAndObserveOnMain and build their own
 * success results, because they bypass the network repository.
 */
package app.data.repository

import app.contracts.CounterController
import app.data.api.StoreApiService
import app.data.repository.StoreRepository
import app.model.ErrorResult
import app.rx.subscribeOnIOAndObserveOnMain
import javax.inject.Inject

internal class StoreRepositoryImpl @Inject constructor(
    private val storeStorage: CounterController,
    private val repositoryNetwork: NetworkRepository,
    private val storeApiService: StoreApiService,
) : StoreRepository {

    override fun getStores() = repositoryNetwork.executeSingle(storeApiService.getStores())

    override fun getStore(storeId: Int) = repositoryNetwork.executeSingle(storeApiService.getStore(storeId))

    override fun getStoresByPostalCode(postalCode: String) = repositoryNetwork
        .executeSingle(storeApiService.getStoresByPostalCode(postalCode))

    /**
     * Each stored id goes through the mapper before results move to main. The unset marker becomes
     * a success with a null body.
     */
    override fun getFavouriteStoreId() = storeStorage.getFavouriteStoreId()
        .map { toStoreIdResponse(it) }
        .compose(subscribeOnIOAndObserveOnMain())

    /**
     * fromCallable defers the write until subscription, so nothing is saved unless the Observable
     * is subscribed.
     */
    override fun saveFavouriteStoreId(storeId: Int): io.reactivex.Observable<ErrorResult<Unit>> =
        io.reactivex.Observable.fromCallable { saveFavouriteStore(storeId) }.compose(subscribeOnIOAndObserveOnMain())

    // Int.MIN_VALUE stands for no stored favourite store.
    private fun toStoreIdResponse(storeId: Int): ErrorResult<Int> = when (storeId) {
        Int.MIN_VALUE -> ErrorResult.createSuccessfulModel(null)
        else -> ErrorResult.createSuccessfulModel(storeId)
    }

    private fun saveFavouriteStore(storeId: Int): ErrorResult<Unit> {
        // Reports success in every case. An exception thrown by storage reaches subscribers as
        // onError through fromCallable.
        storeStorage.setCount(storeId)
        return ErrorResult.createSuccessfulModel(Unit)
    }
}

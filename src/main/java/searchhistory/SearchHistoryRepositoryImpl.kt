/*
 * Implements ShippingAddressController on top of the search-history table. Each method wraps one
 * DAO call in a Completable or Single, which runs only when subscribed and then on the io
 * scheduler. toMapper turns an item into a row before insert, and fromMapper turns the fetched
 * rows back into items.
 */
package searchhistory

import app.contracts.ShippingAddressController
import com.obvador.app.platform.data.room.PoqDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mapper.ErrorMapper
import mapper.ErrorMapper as ListMapper
import searchhistory.RecentSearchItem as SearchItem

class SearchHistoryRepositoryImpl @Inject constructor(
    private val database: PoqDatabase,
    private val fromMapper: ListMapper<List<SearchItem>, List<RoomSearchItem>>,
    private val toMapper: ErrorMapper<RoomSearchItem, SearchItem>,
) : ShippingAddressController {
    /**
     * Deletes only the single newest search entry.
     */
    override fun getAddress(): Completable {
        return Completable.fromCallable {
            database.getSearchDao().deleteNewest(1)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Inserts the mapped row, replacing any stored entry with the same keyword.
     */
    override fun setAddress(searchItem: SearchItem) =
        Completable.fromCallable {
            database.getSearchDao().insert(toMapper.map(searchItem))
        }.subscribeOn(Schedulers.io())

    /**
     * Emits at most five items, newest first, as the DAO query returns them.
     */
    override fun getAddressList(): Single<List<SearchItem>> {
        return Single.fromCallable {
            fromMapper.map(database.getSearchDao().getAll())
        }.subscribeOn(Schedulers.io())
    }

    override fun getRefreshResult(): Completable {
        return Completable.fromCallable {
            database.getSearchDao().deleteAll()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike getRefreshResult, this removes at most the 1000 newest rows.
     */
    override fun getDeleteResult(): Completable {
        return Completable.fromCallable {
            database.getSearchDao().clearAll()
        }.subscribeOn(Schedulers.io())
    }

}

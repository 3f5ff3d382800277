/*
 * Three address calls share one helper. It reads the current app id and session user id, runs the
 * request on the IO scheduler and delivers on the main thread.
 */
package repository

import cart.SessionStore
import com.obvador.app.platform.data.network.api.addressbook.apis.AddressBookApi
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import country.GetCurrentCountryConfig
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in user's address book on the shop's server (AddressBookApi), for the device's user
 * id in the current country; results arrive on the main thread.
 */
class AddressBookRepository(
    private val addressBookApi: AddressBookApi,
    private val sessionStore: SessionStore,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
) {

    fun getAddresses(): Single<List<NetworkAddress>> =
        call { appId, userId -> addressBookApi.getAddresses(appId, userId) }

    /**
     * Whatever the post returns is discarded; callers see only completion or error.
     */
    fun saveAddress(address: NetworkAddress): Completable =
        call { appId, userId -> addressBookApi.postAddress(appId, userId, address) }.ignoreElement()

    /**
     * The delete Completable is lifted to a Single of Unit so it fits call, then turned back into
     * a Completable.
     */
    fun deleteAddress(address: NetworkAddress): Completable =
        call { appId, userId -> addressBookApi.deleteAddress(appId, userId, address.id.toString()).toSingleDefault(Unit) }.ignoreElement()

    /**
     * T is bounded by Any because a Single cannot emit null; the ids are read when call runs, not
     * on subscription.
     */
    private fun <T : Any> call(request: (Int, String) -> Single<T>): Single<T> {
        val countryConfig = getCurrentCountryConfig()
        return request(countryConfig.appId, sessionStore.get(countryConfig).userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

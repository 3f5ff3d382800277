/*
 * Exposes shipping-address operations as RxJava results: four getters return Completable or a
 * Single list, and setAddress takes a RecentSearchItem imported as ShippingAddress.
 */
package app.contracts

import searchhistory.RecentSearchItem as ShippingAddress

interface ShippingAddressController {
    fun getAddress(): io.reactivex.Completable
    fun getAddressList(): io.reactivex.Single<List<ShippingAddress>>
    fun getRefreshResult(): io.reactivex.Completable
    fun getDeleteResult(): io.reactivex.Completable

    fun setAddress(address: ShippingAddress):io.reactivex.Completable
}

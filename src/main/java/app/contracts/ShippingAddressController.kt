package app.contracts

import shipping.ShippingAddress

interface ShippingAddressController {
    val address: io.reactivex.Completable
    /**
     * Unlike the other members, addressList carries a typed list of addresses.
     */
    val addressList: io.reactivex.Single<List<ShippingAddress>>
    val refreshResult: io.reactivex.Completable
    val deleteResult: io.reactivex.Completable

    fun setAddress(address: ShippingAddress):io.reactivex.Completable
}

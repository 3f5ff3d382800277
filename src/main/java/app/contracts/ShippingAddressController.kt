package app.contracts

import shipping.ShippingAddress

interface ShippingAddressController {
    val address: u90.b_2
    /**
     * Unlike the other members, addressList carries a typed list of addresses.
     */
    val addressList: u90.s_2<List<ShippingAddress>>
    val refreshResult: u90.b_2
    val deleteResult: u90.b_2

    fun setAddress(address: ShippingAddress):u90.b_2
}

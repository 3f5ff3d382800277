/*
 * Describes one address as AddressBookApi lists it and as postAddress sends it. It has value
 * equality over all sixteen properties, so instances built from the same data compare equal and
 * hash alike.
 */
package com.obvador.app.platform.data.network.api.addressbook.models

/**
 * Network model to describe an Address
 */
open class NetworkAddress(
    var id: Int?,
    var externalAddressId: String?,
    var isDefaultBilling: Boolean?,
    var isDefaultShipping: Boolean?,
    var useBillingAsShipping: Boolean?,
    var addressName: String?,
    var firstName: String?,
    var lastName: String?,
    var phone: String?,
    var address1: String?,
    var address2: String?,
    var city: String?,
    var state: String?,
    var country: String?,
    var countryId: String?,
    var postCode: String?
) {

    /**
     * Identity short-circuits first. Because the class is open, the is-check also accepts
     * subclasses, so a subclass instance with the same sixteen values equals a plain
     * NetworkAddress. Kotlin's == on nullable values treats two nulls as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkAddress) return false

        if (id != other.id) return false
        if (externalAddressId != other.externalAddressId) return false
        if (isDefaultBilling != other.isDefaultBilling) return false
        if (isDefaultShipping != other.isDefaultShipping) return false
        if (useBillingAsShipping != other.useBillingAsShipping) return false
        if (addressName != other.addressName) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (phone != other.phone) return false
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (country != other.country) return false
        if (countryId != other.countryId) return false
        if (postCode != other.postCode) return false

        return true
    }

    /**
     * Hashes the same sixteen properties that equals compares, so equal addresses give equal
     * hashes. A property added to equals must also be added here.
     */
    override fun hashCode(): Int {
        // A null id counts as 0. With id 5 and every other field null, the result is 5 times 31 to
        // the fifteenth power, wrapped by Int overflow.
        var result = id ?: 0
        // Each step multiplies by 31 and then adds the next hash, with null as 0, so equal values
        // in different fields usually hash differently.
        result = 31 * result + (externalAddressId?.hashCode() ?: 0)
        result = 31 * result + (isDefaultBilling?.hashCode() ?: 0)
        result = 31 * result + (isDefaultShipping?.hashCode() ?: 0)
        result = 31 * result + (useBillingAsShipping?.hashCode() ?: 0)
        result = 31 * result + (addressName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (address1?.hashCode() ?: 0)
        result = 31 * result + (address2?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (postCode?.hashCode() ?: 0)
        return result
    }
}

/*
 * Full order as returned by OrderApi, with billing and delivery address fields in parallel sets,
 * line items and money totals.
 */
package com.obvador.app.platform.data.network.api.order.models

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor; unlike
 * NetworkEndCartTransfer, prices here are nullable Float, so an absent total stays null rather
 * than 0.
 */
open class NetworkOrder(
    var id: Int? = null,
    var platform: String? = null,
    var orderKey: String? = null,
    var externalOrderId: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var address: String? = null,
    var address2: String? = null,
    var postCode: String? = null,
    var city: String? = null,
    var country: String? = null,
    var countryCode: String? = null,
    var deliveryFirstName: String? = null,
    var deliveryLastName: String? = null,
    var deliveryAddress: String? = null,
    var deliveryAddress2: String? = null,
    var deliveryCity: String? = null,
    var deliveryPostCode: String? = null,
    var deliveryCountry: String? = null,
    var deliveryCountryCode: String? = null,
    var state: String? = null,
    var dwOrderStatus: String? = null,
    var orderItems: List<NetworkOrderItem>? = null,
    var subtotalPrice: Float? = null,
    var totalPrice: Float? = null,
    var deliveryCost: Float? = null,
    var voucherAmount: Float? = null,
    var voucherCode: String? = null,
    var dwOrderDate: String? = null
)

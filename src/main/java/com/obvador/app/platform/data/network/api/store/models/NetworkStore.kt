/*
 * Holds one store from the store endpoints, with each property a nullable var that defaults to
 * null, so callers must check any field before using it. Latitude and longitude arrive as strings,
 * while distance is a Double. Opening hours are kept as one open string and one close string for
 * each weekday.
 */
package com.obvador.app.platform.data.network.api.store.models

/**
 * Since every parameter has a default, NetworkStore() can also be called with no arguments.
 */
class NetworkStore(

    var id: Int? = null,
    var name: String? = null,
    var address: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var county: String? = null,
    var country: String? = null,
    var postCode: String? = null,
    var phone: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var distance: Double? = null,
    var mondayOpenTime: String? = null,
    var mondayCloseTime: String? = null,
    var tuesdayOpenTime: String? = null,
    var tuesdayCloseTime: String? = null,
    var wednesdayOpenTime: String? = null,
    var wednesdayCloseTime: String? = null,
    var thursdayOpenTime: String? = null,
    var thursdayCloseTime: String? = null,
    var fridayOpenTime: String? = null,
    var fridayCloseTime: String? = null,
    var saturdayOpenTime: String? = null,
    var saturdayCloseTime: String? = null,
    var sundayOpenTime: String? = null,
    var sundayCloseTime: String? = null,
    var appId: Int? = null

)

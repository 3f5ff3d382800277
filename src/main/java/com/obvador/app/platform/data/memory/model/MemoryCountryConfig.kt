/*
 * Holds one country's app configuration as mutable, nullable fields with no defaults, so every
 * value must be passed at construction.
 */
package com.obvador.app.platform.data.memory.model

open class MemoryCountryConfig(
    var id: String?,
    var appId: Int?,
    var appIdentifier: String?,
    var versionCode: String?,
    var countryName: String?,
    var countryIsoCode: String?,
    var currencySign: String?,
    var currencyCode: String?,
    var gaTrackingId: String?,
    var fbAppId: String?,
    var myAccountEnabled: Boolean?,
    var loginGateEnabled: Boolean?
)

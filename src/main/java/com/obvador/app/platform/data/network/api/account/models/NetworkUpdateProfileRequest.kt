/*
 * Body of AccountApi.postUpdate with the editable profile fields, each nullable and null until
 * set.
 */
package com.obvador.app.platform.data.network.api.account.models

/**
 * Object sent to call a Profile update
 */
class NetworkUpdateProfileRequest {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var isPromotion: Boolean? = null
    var expressCheckout: Boolean? = null
    var employeeId: String? = null
    var storeId: String? = null
}

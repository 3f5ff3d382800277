// Stand-in for the Xiaomi GetApps install-referrer API (com.miui.referrer:homereferrer, not served),
// which the served AppsFlyer SDK names: only its listener type, which the JVM's verifier loads with
// the SDK. The SDK asks for the referrer only when the API's client class is there, and it is not.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}

package config

/**
 * The settings of one country of the shop: its app, name and ISO code, currency, tracking ids and
 * which account features it turns on.
 */
data class CountryConfig(
    val id: String?,
    val appId: Int,
    val appIdentifier: String,
    val versionCode: String,
    val name: String,
    val countryCode: String,
    val currencySign: String,
    val currencyCode: String,
    val gaTrackingId: String,
    val facebookAppId: String,
    val myAccountEnabled: Boolean,
    val loginGateEnabled: Boolean
) {
    /** A signed-in customer of this country checks out in the app: the country has the account features. */
    fun isEligible() = myAccountEnabled
}

/*
 * Copies a stored MemoryCountryConfig into a CountryConfig, replacing missing values with
 * defaults.
 */
package country3

import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import mapper.ErrorMapper
import config.CountryConfig

class CountryConfigMapper : ErrorMapper<CountryConfig, MemoryCountryConfig> {

    override fun map(origin: MemoryCountryConfig): CountryConfig {
        // Defaults are 0 for appId, empty strings for the text fields and false for both flags; id
        // is passed unchanged.
        return CountryConfig(
            origin.id,
            origin.appId ?: 0,
            origin.appIdentifier.orEmpty(),
            origin.versionCode.orEmpty(),
            origin.countryName.orEmpty(),
            origin.countryIsoCode.orEmpty(),
            origin.currencySign.orEmpty(),
            origin.currencyCode.orEmpty(),
            origin.gaTrackingId.orEmpty(),
            origin.fbAppId.orEmpty(),
            origin.myAccountEnabled ?: false,
            origin.loginGateEnabled ?: false
        )
    }
}

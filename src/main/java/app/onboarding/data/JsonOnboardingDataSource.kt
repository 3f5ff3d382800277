/*
 * Reads a country's onboarding data from a JSON resource named by its country code, turning an
 * IOException into Failure.Unavailable. isAvailable repeats the same read and throws the data
 * away, so each check costs a full load.
 */
package app.onboarding.data

import app.contracts.ObjectLoader
import config.CountryConfig
import app.onboarding.model.OnboardingData
import result.Failure
import result.Result
import java.io.IOException
import io.reactivex.Single

/**
 * Loads Onboarding Data from json resources.
 */
class JsonOnboardingDataSource(private val jsonResourceReader: ObjectLoader) : OnboardingDataSource {
    @Throws(IOException::class)
    private fun readOnboarding(countryCode: String): OnboardingData {
        // For country code "de" this reads onboarding-de.json.
        return jsonResourceReader.fromJson("onboarding-%s.json".format(countryCode),
                OnboardingData::class.java)
    }

    override fun loadOnboarding(countryConfig: CountryConfig): Single<Result<OnboardingData, Failure>> {
        // The read runs at call time, before Single.just, so subscribers get an already-settled
        // result.
        val result = try {
            Result.Success<OnboardingData>(readOnboarding(countryConfig.countryCode))
        } catch (e: IOException) {
            Result.Error<Failure>(Failure.Unavailable)
        }

        return Single.just(result)
    }

    override fun isAvailable(countryConfig: CountryConfig): Boolean {
        return try {
            readOnboarding(countryConfig.countryCode)
            true
        } catch (e: IOException) {
            false
        }
    }

    private companion object
}

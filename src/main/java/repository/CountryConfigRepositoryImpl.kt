/*
 * Parses the bundled config list once and keeps the chosen config's id in private preferences;
 * lookups match that id against the parsed list.
 */
package repository

import android.content.Context
import app.model.ErrorResult
import com.arenaflowers.arenaflowers.R
import com.google.gson.Gson
import config.CountryConfig
import io.reactivex.Observable

/**
 * The shop's countries as the app's data file (res/raw/country_configs.json) lists them; the app
 * runs with the one last chosen, at first the first.
 */
class CountryConfigRepositoryImpl(private val context: Context) : CountryConfigRepository {

    /**
     * Parsed from the raw resource on first access and kept for the object's life.
     */
    private val countryConfigs: List<CountryConfig> by lazy {
        context.resources.openRawResource(R.raw.country_configs).reader().use {
            Gson().fromJson(it, Array<CountryConfig>::class.java).toList()
        }
    }

    private val preferences = context.getSharedPreferences("country_config", Context.MODE_PRIVATE)

    /**
     * A missing or unknown stored id falls back to the first config; first() throws if the file
     * lists none.
     */
    override fun getCurrentCountryConfig(): CountryConfig =
        countryConfigs.firstOrNull { it.id == preferences.getString(CURRENT_ID, null) } ?: countryConfigs.first()

    /** Stores the country the app runs with from now on. */
    fun setCurrentCountryConfig(countryConfig: CountryConfig) = preferences.edit().putString(CURRENT_ID, countryConfig.id).commit()

    override fun getCountryConfigs(): Observable<ErrorResult<List<CountryConfig>>> =
        Observable.just(ErrorResult.createSuccessfulModel(countryConfigs))

    /**
     * Removes the current config by equality; for configs A, B and C with B current, this emits A
     * and C.
     */
    override fun getOtherCountryConfigs(): Observable<ErrorResult<List<CountryConfig>>> =
        Observable.just(ErrorResult.createSuccessfulModel(countryConfigs - getCurrentCountryConfig()))

    private companion object {
        const val CURRENT_ID = "currentId"
    }
}

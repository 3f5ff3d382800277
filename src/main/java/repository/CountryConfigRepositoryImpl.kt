package repository

import android.content.Context
import app.model.ErrorResult
import com.arenaflowers.arenaflowers.R
import com.google.gson.Gson
import config.CountryConfig
import io.reactivex.Observable

/**
 * The shop's countries as the app's data file (res/raw/country_configs.json) lists them; the app
 * runs with the first.
 */
class CountryConfigRepositoryImpl(private val context: Context) : CountryConfigRepository {

    private val countryConfigs: List<CountryConfig> by lazy {
        context.resources.openRawResource(R.raw.country_configs).reader().use {
            Gson().fromJson(it, Array<CountryConfig>::class.java).toList()
        }
    }

    override fun getCurrentCountryConfig(): CountryConfig = countryConfigs.first()

    override fun getCountryConfigs(): Observable<ErrorResult<List<CountryConfig>>> =
        Observable.just(ErrorResult.createSuccessfulModel(countryConfigs))

    override fun getOtherCountryConfigs(): Observable<ErrorResult<List<CountryConfig>>> =
        Observable.just(ErrorResult.createSuccessfulModel(countryConfigs - getCurrentCountryConfig()))
}

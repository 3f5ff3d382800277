/*
 * Holds one bound country, fills its bindable fields from it and forwards it to the injected
 * observer when it is selected.
 */
package country

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import javax.inject.Inject
import config.CountryConfig
import io.reactivex.Observer

class CurrentCountryItemViewModelImpl @Inject constructor(
    private val countrySelectionObserver: Observer<CountryConfig>
) : CurrentCountryItemViewModel {

    private var country: CountryConfig? = null

    override val countryName = ObservableField<String>()

    override val flag = ObservableField("")

    override val currencySign = ObservableField<String>()

    override val currencyCode = ObservableField<String>()

    /**
     * Starts true and stays true until a caller clears it after binding.
     */
    override val loading = ObservableBoolean(true)

    override fun selectCountry() {
        // Before onBindItem runs, country is null and selecting does nothing.
        country?.let {
            countrySelectionObserver.onNext(it)
        }
    }

    override fun onBindItem(model: CountryConfig) {
        this.country = model
        countryName.set(model.name)
        // The flag key is built from the code, so code "de" gives "flag_de".
        flag.set("flag_${model.countryCode}")
        currencySign.set(model.currencySign)
        currencyCode.set(model.currencyCode)
    }

    companion object
}

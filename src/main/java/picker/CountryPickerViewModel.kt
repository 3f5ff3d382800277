/*
 * Lets the user choose a country from a picker dialog backed by the countries repository. onInit
 * must run first: it sets the selection to Country.ALL and subscribes to the repository and to the
 * dialog's selections. The dialog reports a row index, which indexes into countries, so the names
 * shown and the country list must share one order. showPicker builds the names from the current
 * list each time.
 */
package picker

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import base.BaseViewModel
import com.arenaflowers.arenaflowers.R
import core.Country
import dialog.PickerDialogWrapper
import javax.inject.Inject
import kotlin.math.max
import repository.CountriesRepository

class CountryPickerViewModel @Inject constructor(
        private val pickerDialogWrapper: PickerDialogWrapper,
        private val countriesRepository: CountriesRepository
) : BaseViewModel(), CountryPickerView {

    override val selectedCountry = ObservableField<Country>()

    override val selectedCountryName = ObservableField<String>()

    override val filterObservable = ObservableInt()

    private val countries = ArrayList<Country>()

    /**
     * Built fresh on each read, in the same order as countries, so a dialog row index equals the
     * countries index.
     */
    private val countryNames: ArrayList<String>
        get() = countries.mapTo(ArrayList(countries.size)) { it.name }

    override fun onInit() {
        super.onInit()

        selectedCountry.set(Country.ALL)

        addDisposable(countriesRepository.observeCountries().subscribe {
            // Replaces the contents on every emission, so a repeated emission does not add the
            // same countries again.
            countries.clear()
            countries += it.data
        })

        addDisposable(pickerDialogWrapper.getSelection().subscribe {
            selectCountryAt(it)
        })
    }

    override fun selectCountry(selectedCountry: Country) {
        this.selectedCountry.set(selectedCountry)
        // The non-null assertion holds because a non-null country was stored on the line before.
        selectedCountryName.set(this.selectedCountry.get()!!.name)
    }

    private fun selectCountryAt(index: Int) {
        // Throws if the index is outside the current list, for example when the list was replaced
        // after the dialog opened.
        selectCountry(countries[index])
    }

    override fun showPicker() {
        // If the selection is not in the list, indexOf gives -1 and max turns it into 0, so the
        // first row is preselected.
        pickerDialogWrapper.show(countryNames, max(countries.indexOf(selectedCountry.get()), 0), R.string.country_picker_title)
    }
}

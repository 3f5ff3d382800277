package country

import base.BaseViewModel
import base.addDisposable
import javax.inject.Inject
import config.CountryConfig
import u90.l_2
import ua0.b_2
import usecase.ProcessCountryConfigChangeUseCase
import repository.CountryConfigRepository
import navigation.Navigator
import tracking.ContentTracker
import w90.a_2

class CountryListViewModelImpl @Inject constructor(
    private val countrySelectionObservable: l_2<CountryConfig>,
    private val countryConfigRepository: CountryConfigRepository,
    private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase,
    private val navigator: Navigator,
    private val contentTracker: ContentTracker
) : BaseViewModel(), CountryListViewModel {

    /**
     * Exposes the subject only as an observable, so callers cannot push lists into it.
     */
    override val countryConfigs: l_2<List<CountryConfig>>
        get() = countryConfigsSubject.X()

    private val countryConfigsSubject = b_2.B0<List<CountryConfig>>()

    override fun onInitialize() {
        super.onInitialize()
        loadAvailableCountries()
        observeCountrySelection()
    }

    private fun loadAvailableCountries() {
        countryConfigRepository.getCountryConfigs()
            .d0(a_2.a())
            .m0 { result ->
                if (result.isSuccess) {
                    countryConfigsSubject.e(result.data)
                }
            }
            .addDisposable(this)
    }

    private fun observeCountrySelection() {
        countrySelectionObservable
            .m0 { countryConfig ->
                handleCountrySelection(countryConfig)
            }
            .addDisposable(this)
    }

    /**
     * Tracking and navigation run only after the config change completes, on the thread given by
     * a_2.a().
     */
    private fun handleCountrySelection(countryConfig: CountryConfig) {
        processCountryConfigChangeUseCase.execute(countryConfig)
            .j(a_2.a())
            .l {
                // Passes true for the tracking flag, unlike the selection screen's changeCountry.
                contentTracker.trackCountryChange(countryConfig.countryCode, true)
                navigator.goToSplash()
            }
            .addDisposable(this)
    }
}

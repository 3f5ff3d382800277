/*
 * Loads the country configuration list for display and reacts to a country being picked.
 * Initialization starts both flows. The repository result is pushed to subscribers on the Android
 * main thread. Each emitted selection runs the config-change use case, then tracking and
 * navigation to the splash screen. Each of the three subscriptions is registered with this view
 * model through addDisposable.
 */
package country

import base.BaseViewModel
import base.addDisposable
import javax.inject.Inject
import config.CountryConfig
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import usecase.ProcessCountryConfigChangeUseCase
import repository.CountryConfigRepository
import navigation.Navigator
import tracking.ContentTracker
import io.reactivex.android.schedulers.AndroidSchedulers

class CountryListViewModelImpl @Inject constructor(
    private val countrySelectionObservable: Observable<CountryConfig>,
    private val countryConfigRepository: CountryConfigRepository,
    private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase,
    private val navigator: Navigator,
    private val contentTracker: ContentTracker
) : BaseViewModel(), CountryListViewModel {

    override val countryConfigs: Observable<List<CountryConfig>>
        get() = countryConfigsSubject.hide()

    /**
     * A PublishSubject keeps no last value, so the list reaches only those who subscribed to
     * countryConfigs before the repository result arrived.
     */
    private val countryConfigsSubject = PublishSubject.create<List<CountryConfig>>()

    override fun onInitialize() {
        super.onInitialize()
        loadAvailableCountries()
        observeCountrySelection()
    }

    private fun loadAvailableCountries() {
        countryConfigRepository.getCountryConfigs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result.isSuccess) {
                    // A result that is not a success emits nothing and leaves the displayed list
                    // as it was.
                    countryConfigsSubject.onNext(result.data)
                }
            }
            .addDisposable(this)
    }

    private fun observeCountrySelection() {
        countrySelectionObservable
            .subscribe { countryConfig ->
                handleCountrySelection(countryConfig)
            }
            .addDisposable(this)
    }

    /**
     * Tracking and navigation run only after the config change completes, on the thread given by
     * AndroidSchedulers.mainThread().
     */
    private fun handleCountrySelection(countryConfig: CountryConfig) {
        processCountryConfigChangeUseCase.execute(countryConfig)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The true flag sets this path apart from
                // CountrySelectionViewModelImpl.changeCountry, which passes false.
                contentTracker.trackCountryChange(countryConfig.countryCode, true)
                navigator.goToSplash()
            }
            .addDisposable(this)
    }
}

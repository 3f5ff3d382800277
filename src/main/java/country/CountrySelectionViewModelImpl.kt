/*
 * Backs the country selection screen. It binds the current country into its item view model, loads
 * the other countries, and sends each picked country to one of two SingleLiveEvent streams.
 * Initialization runs these three steps in that order, so the current-country item is bound before
 * selections are observed. changeCountry tracks the change, starts the logout-and-change use case
 * and navigates to the splash screen.
 */
package country

import androidx.databinding.ObservableBoolean
import base.BaseViewModel
import base.addDisposable
import javax.inject.Inject
import config.CountryConfig
import livedata.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import usecase.LogoutAndProcessChangeCountryUseCase
import repository.CountryConfigRepository
import navigation.Navigator
import tracking.ContentTracker
import io.reactivex.android.schedulers.AndroidSchedulers

class CountrySelectionViewModelImpl @Inject constructor(
    override val currentCountryItemViewModel: CurrentCountryItemViewModel,
    private val countryConfigRepository: CountryConfigRepository,
    private val logoutAndProcessChangeCountryUseCase: LogoutAndProcessChangeCountryUseCase,
    private val navigator: Navigator,
    private val contentTracker: ContentTracker,
    private val countrySelectionObservable: Observable<CountryConfig>

) : BaseViewModel(), CountrySelectionViewModel {

    override val loading = ObservableBoolean()

    private val currentCountryConfigSubject = SingleLiveEvent<CountryConfig>()

    private val otherCountryConfigSubject = SingleLiveEvent<CountryConfig>()

    private val otherCountryConfigsSubject = PublishSubject.create<List<CountryConfig>>()

    override val currentCountrySelection: SingleLiveEvent<CountryConfig>
        get() = currentCountryConfigSubject

    override val otherCountrySelection: SingleLiveEvent<CountryConfig>
        get() = otherCountryConfigSubject

    override val otherCountryConfigs: Observable<List<CountryConfig>>
        get() = otherCountryConfigsSubject.hide()

    override fun onInitialize() {
        super.onInitialize()
        bindCurrentCountry()
        loadCountryConfigs()
        observeCountrySelection()
    }

    internal fun bindCurrentCountry() {
        currentCountryItemViewModel.onBindItem(countryConfigRepository.getCurrentCountryConfig())
        // The item view model starts with loading set to true, so clearing it here marks the
        // current country as shown once it is bound.
        currentCountryItemViewModel.loading.set(false)
    }

    internal fun loadCountryConfigs() {
        countryConfigRepository.getOtherCountryConfigs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result.isSuccess) {
                    // Only success results are forwarded, and PublishSubject delivers them only to
                    // observers of otherCountryConfigs that have already subscribed.
                    otherCountryConfigsSubject.onNext(result.data)
                }
            }
            .addTo(compositeDisposable)
    }

    override fun changeCountry(countryConfig: CountryConfig) {
        contentTracker.trackCountryChange(countryConfig.countryCode, false)
        logoutAndProcessChangeCountryUseCase.execute(countryConfig).subscribe()
            .addDisposable(this)
        // Navigation happens right after subscribing, without waiting for the use case to finish,
        // unlike the flow in CountryListViewModelImpl.
        navigator.goToSplash()
    }

    private fun observeCountrySelection() {
        countrySelectionObservable
            .subscribe { countryConfig ->
                if (countryConfigRepository.getCurrentCountryConfig().id == countryConfig.id) {
                    currentCountryConfigSubject.emit(countryConfig)
                } else {
                    otherCountryConfigSubject.emit(countryConfig)
                }
            }
            .addTo(compositeDisposable)
    }
}

package country

import androidx.databinding.ObservableBoolean
import base.BaseViewModel
import base.addDisposable
import javax.inject.Inject
import config.CountryConfig
import livedata.SingleLiveEvent
import sa0.a
import u90.l_2
import ua0.b_2
import usecase.LogoutAndProcessChangeCountryUseCase
import repository.CountryConfigRepository
import navigation.Navigator
import tracking.ContentTracker
import w90.a_2

class CountrySelectionViewModelImpl @Inject constructor(
    override val currentCountryItemViewModel: CurrentCountryItemViewModel,
    private val countryConfigRepository: CountryConfigRepository,
    private val logoutAndProcessChangeCountryUseCase: LogoutAndProcessChangeCountryUseCase,
    private val navigator: Navigator,
    private val contentTracker: ContentTracker,
    private val countrySelectionObservable: l_2<CountryConfig>

) : BaseViewModel(), CountrySelectionViewModel {

    override val loading = ObservableBoolean()

    /**
     * SingleLiveEvent is used so a selection is delivered once and not replayed on resubscription.
     */
    private val currentCountryConfigSubject = SingleLiveEvent<CountryConfig>()

    private val otherCountryConfigSubject = SingleLiveEvent<CountryConfig>()

    private val otherCountryConfigsSubject = b_2.B0<List<CountryConfig>>()

    override val currentCountrySelection: SingleLiveEvent<CountryConfig>
        get() = currentCountryConfigSubject

    override val otherCountrySelection: SingleLiveEvent<CountryConfig>
        get() = otherCountryConfigSubject

    override val otherCountryConfigs: l_2<List<CountryConfig>>
        get() = otherCountryConfigsSubject.X()

    /**
     * Order matters: the current country is bound before the lists load, so the header item shows
     * the active config while other configs are still pending.
     */
    override fun onInitialize() {
        super.onInitialize()
        bindCurrentCountry()
        loadCountryConfigs()
        observeCountrySelection()
    }

    /**
     * Clears the item's loading flag, which the item view model starts as true, once the current
     * config is bound.
     */
    internal fun bindCurrentCountry() {
        currentCountryItemViewModel.bindItem(countryConfigRepository.getCurrentCountryConfig())
        currentCountryItemViewModel.loading.set(false)
    }

    internal fun loadCountryConfigs() {
        countryConfigRepository.getOtherCountryConfigs()
            .d0(a_2.a())
            .m0 { result ->
                if (result.isSuccess) {
                    otherCountryConfigsSubject.e(result.data)
                }
            }
            .a(compositeDisposable)
    }

    /**
     * The tracking flag is false here, unlike the list screen which passes true.
     */
    override fun changeCountry(countryConfig: CountryConfig) {
        contentTracker.trackCountryChange(countryConfig.countryCode, false)
        // The logout and change runs as its own disposable while navigation to splash happens at
        // once, without waiting for it to finish.
        logoutAndProcessChangeCountryUseCase.execute(countryConfig).k()
            .addDisposable(this)
        navigator.goToSplash()
    }

    private fun observeCountrySelection() {
        countrySelectionObservable
            .m0 { countryConfig ->
                if (countryConfigRepository.getCurrentCountryConfig().id == countryConfig.id) {
                    currentCountryConfigSubject.emit(countryConfig)
                } else {
                    otherCountryConfigSubject.emit(countryConfig)
                }
            }
            .a(compositeDisposable)
    }
}

package app.home

import androidx.databinding.ObservableField
import authentication.AuthenticationProvider
import banner2.BannerRepository
import bannerui.BannerModels
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import headers.AuthenticationHeadersFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import links.UriLink
import mapper.ErrorMapper
import result.Failure
import result.Result

/**
 * Loads the first page of home banners with the current country's and user's headers, and maps
 * them to image or video banners; a failure's message goes to [errorMessage].
 */
class HomeViewModelImpl(
    private val bannerRepository: BannerRepository,
    private val authenticationProvider: AuthenticationProvider,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val errorMapper: ErrorMapper<String, Failure>
) : HomeViewModel {

    private val banners = BehaviorSubject.create<List<BannerModels>>()
    private val disposables = CompositeDisposable()

    override val homeBannersObs = banners.hide()

    override val errorMessage = ObservableField<String>()

    override fun onViewCreated() = load(refresh = false)

    override fun refresh() = load(refresh = true)

    override fun onCleared() = disposables.clear()

    private fun load(refresh: Boolean) {
        val authentication = authenticationProvider.get()
        val headers = authenticationHeadersFactory.create(
            authentication.countryConfig.id.orEmpty(), authentication.countryConfig.countryCode, authentication.user
        )
        disposables.add(
            bannerRepository.fetchBanners(FIRST_PAGE, headers, refresh)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is Result.AddToCartSuccess -> banners.onNext(result.value.map(::toBannerModel))
                        is Result.AddToCartFailure -> errorMessage.set(errorMapper.map(result.value))
                    }
                }
        )
    }

    private fun toBannerModel(banner: NetworkBanner): BannerModels {
        val deepLink = banner.deepLink?.let { UriLink(it) }
        return if (banner.videoUrl != null) {
            BannerModels.UiBannerVideo(banner.title.orEmpty(), banner.videoUrl, deepLink)
        } else {
            BannerModels.UiBannerContent(banner.title.orEmpty(), banner.imageUrl, deepLink)
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}

/*
 * Each load starts two independent streams: banners from the banner repository and content blocks
 * from the content blocks repository. publish merges their latest results into one list and emits
 * it on a BehaviorSubject. Each stream replaces only its own half, so the list always holds
 * banners before blocks, whichever arrives first. Both subscriptions go into one
 * CompositeDisposable, which onCleared clears. The view sees the subject only through hide(), so
 * it can read lists but not push any.
 */
package app.home

import androidx.databinding.ObservableField
import app.content.ContentBlockMapper
import app.data.repository.ContentBlocksRepository
import authentication.AuthenticationProvider
import banner2.BannerRepository
import bannerui.BannerModels
import carousel.UrlProductCarousel
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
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
 * them to image or video banners, followed by the app's content blocks (a carousel block becomes a
 * product carousel); a failure's message goes to [errorMessage].
 */
class HomeViewModelImpl(
    private val bannerRepository: BannerRepository,
    private val authenticationProvider: AuthenticationProvider,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val errorMapper: ErrorMapper<String, Failure>,
    private val contentBlocksRepository: ContentBlocksRepository,
    private val contentBlockMapper: ContentBlockMapper
) : HomeViewModel {

    /**
     * A BehaviorSubject replays the last list, so a view that subscribes after a load still gets
     * the banners.
     */
    private val banners = BehaviorSubject.create<List<BannerModels>>()
    private val disposables = CompositeDisposable()
    /**
     * The last published halves, kept so that one stream's new result can be joined with the other
     * stream's earlier one.
     */
    private var bannerItems = emptyList<BannerModels>()
    private var blockItems = emptyList<BannerModels>()

    override val homeBannersObs = banners.hide()

    override val errorMessage = ObservableField<String>()

    override fun onViewCreated() = load(refresh = false)

    override fun refresh() = load(refresh = true)

    override fun onCleared() = disposables.clear()

    private fun load(refresh: Boolean) {
        // Headers are built from the authentication at load time, so a refresh after a country or
        // user change uses the new values. A missing country id becomes an empty string.
        val authentication = authenticationProvider.get()
        val headers = authenticationHeadersFactory.create(
            authentication.countryConfig.id.orEmpty(), authentication.countryConfig.countryCode, authentication.user
        )
        // Banner results switch to the main thread before they touch the subject or the field. A
        // failure only sets the message and keeps the banners shown earlier.
        disposables.add(
            bannerRepository.fetchBanners(FIRST_PAGE, headers, refresh)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is Result.Success -> publish(banners = result.value.map(::toBannerModel))
                        is Result.Error -> errorMessage.set(errorMapper.map(result.value))
                    }
                }
        )
        // Keyed by the country's app id. On failure, the message is the repository's own text
        // rather than the error mapper's.
        disposables.add(
            contentBlocksRepository.getContentBlocks(authentication.countryConfig.appId)
                .subscribe { result ->
                    if (result.isSuccess) publish(blocks = result.data.map { toBlockModel(contentBlockMapper.map(it)) })
                    else errorMessage.set(result.message)
                }
        )
    }

    /**
     * The defaults keep the other half. For example, two new banners with one earlier block emit a
     * three-item list, banners first.
     */
    private fun publish(banners: List<BannerModels> = bannerItems, blocks: List<BannerModels> = blockItems) {
        bannerItems = banners
        blockItems = blocks
        this.banners.onNext(banners + blocks)
    }

    /**
     * Only a type of exactly "carousel" becomes a product carousel, keyed by the numeric id as
     * text, with an empty link when it has none. Every other type becomes a plain content banner.
     */
    private fun toBlockModel(block: UIContentBlock): BannerModels =
        if (block.type == CAROUSEL) {
            BannerModels.UiProductCarousel(UrlProductCarousel(block.id.toString(), block.link.orEmpty(), block.title))
        } else {
            BannerModels.UiBannerContent(block.title.orEmpty(), block.pictureURL, block.link?.let { UriLink(it) })
        }

    private fun toBannerModel(banner: NetworkBanner): BannerModels {
        val deepLink = banner.deepLink?.let { UriLink(it) }
        // A banner with a video address is a video banner even if it also has an image. Only
        // banners without a video use the image.
        return if (banner.videoUrl != null) {
            BannerModels.UiBannerVideo(banner.title.orEmpty(), banner.videoUrl, deepLink)
        } else {
            BannerModels.UiBannerContent(banner.title.orEmpty(), banner.imageUrl, deepLink)
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
        const val CAROUSEL = "carousel"
    }
}

/*
 * Narrows a keyed multi-carousel source down to the one carousel whose key is held in selectedUrl.
 * Each of the three outputs is built the same way. A MediatorLiveData watches one field of the
 * source plus selectedUrl and rebuilds a pair of their current values whenever either changes.
 * Then map turns that pair into the selected carousel's cards, loading flag or expanded flag.
 * loadCarousel records the selection and forwards the load to the source.
 */
package productcarousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import carousel.UrlProductCarousel
import productmodel.ProductModel

class MergedProductCarouselViewModel(
    private val mainUrlProductCarouselViewModel: MainProductCarouselViewModel,
) : ProductCarouselViewModel {
    override val cards: LiveData<List<ProductModel>>
    val selectedUrl = MutableLiveData<String>()
    override val isLoading: LiveData<Boolean>
    override val isExpanded: LiveData<Boolean>
    val carouselTitle = MutableLiveData<Any>()

    init {
        cards = MediatorLiveData<Pair<Map<String, List<ProductModel>>?, String?>>()
            .apply { ->
                addProductCardSource(mainUrlProductCarouselViewModel.cards)
                addProductCardSource(selectedUrl)
            }.map { (first, second) ->
                getCardsFor(first, second)
            }

        isLoading = MediatorLiveData<Pair<Set<String>?, String?>>()
            .apply {
                addIsLoadingSource(mainUrlProductCarouselViewModel.loadingUrls)
                addIsLoadingSource(selectedUrl)
            }.map { (first, second) ->
                isCarouselLoading(first, second)
            }

        isExpanded = MediatorLiveData<Pair<Set<String>?, String?>>()
            .apply {
                addIsErrorSource(mainUrlProductCarouselViewModel.expandedUrls)
                addIsErrorSource(selectedUrl)
            }.map { (first, second) ->
                isCarouselExpanded(first, second)
            }
    }

    /**
     * The emitted value is ignored and both current values are re-read, so the pair stays
     * consistent whichever source fired.
     */
    private fun <T> MediatorLiveData<Pair<Map<String, List<ProductModel>>?, String?>>.addProductCardSource(source: LiveData<T>) =
        addSource(source) { value = mainUrlProductCarouselViewModel.cards.value to selectedUrl.value }

    private fun <T> MediatorLiveData<Pair<Set<String>?, String?>>.addIsLoadingSource(source: LiveData<T>) =
        addSource(source) { value = mainUrlProductCarouselViewModel.loadingUrls.value to selectedUrl.value }

    private fun <T> MediatorLiveData<Pair<Set<String>?, String?>>.addIsErrorSource(source: LiveData<T>) =
        addSource(source) { value = mainUrlProductCarouselViewModel.expandedUrls.value to selectedUrl.value }

    /**
     * Gives an empty list when nothing is selected or the key has no cards yet; for example,
     * selected "b" with map {"a": [...]} gives [].
     */
    private fun getCardsFor(
        map: Map<String, List<ProductModel>>?,
        selectedUrl: String?,
    ): List<ProductModel> =
        selectedUrl?.let { url -> map?.get(url) } ?: emptyList()

    // Counts as loading while no carousel is selected or its state is not known yet.
    private fun isCarouselLoading(
        set: Set<String>?,
        selectedUrl: String?,
    ) = (selectedUrl?.let { set?.contains(selectedUrl) } ?: true)

    /**
     * Expanded only when a key is selected, the source's set is known and it contains that key;
     * otherwise false.
     */
    private fun isCarouselExpanded(
        set: Set<String>?,
        selectedUrl: String?,
    ) = (selectedUrl?.let { set?.contains(selectedUrl) } ?: false)

    override fun loadCarousel(urlProductCarousel: UrlProductCarousel) {
        // Reselecting the current key does nothing, so it neither reloads nor resets the title.
        if (selectedUrl.value != urlProductCarousel.key) {
            // The selection is stored before the source load starts, so any source update
            // triggered by the load is paired with the new key.
            selectedUrl.value = urlProductCarousel.key
            carouselTitle.value = urlProductCarousel.title
            mainUrlProductCarouselViewModel.loadCarousel(urlProductCarousel)
        }
    }
}

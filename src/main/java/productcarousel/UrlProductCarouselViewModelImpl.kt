/*
 * Loads product carousels by URL and tracks each carousel's state under its key. loadingUrls holds
 * keys with a request in flight, expandedUrls holds keys whose last result was empty or failed,
 * and cards maps keys to mapped product models. loadCarousel marks the key loading and subscribes.
 * handleCarouselResult runs on the main thread, updates cards and expandedUrls, then clears the
 * loading mark.
 */
package productcarousel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import carousel.UrlProductCarousel
import mapper.ErrorMapper as Mapper
import productlist.ProductListPageUseCase
import productlistdata.ProductCard
import productlistdata.ProductListPage
import productmodel.ProductModel
import result.Failure
import result.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class UrlProductCarouselViewModelImpl(
    private val getProductListPage: ProductListPageUseCase,
    private val listingToProductCardListMapper: Mapper<List<ProductModel>, List<ProductCard>>,
) :
    BaseViewModel(), MainProductCarouselViewModel {
    override val expandedUrls = MutableLiveData<Set<String>>()
    override val loadingUrls = MutableLiveData<Set<String>>()
    override val cards = MutableLiveData<Map<String, List<ProductModel>>>()

    /**
     * Edits a copy and posts the new set, so the previous value is never mutated; it uses
     * setValue, so callers must be on the main thread.
     */
    private fun updateSet(liveData: MutableLiveData<Set<String>>, update: (MutableSet<String>) -> Unit) {
        val newSet = liveData.value.orEmpty().toMutableSet()
        update(newSet)
        liveData.value = newSet
    }

    private fun applyCarouselResult(
        list: List<ProductCard>,
        url: String,
    ) {
        if (list.isEmpty()) {
            updateSet(expandedUrls) { it.add(url) }
            return
        }
        updateSet(expandedUrls) { it.remove(url) }
    }

    private fun handleCarouselResult(
        url: String,
        result: Result<ProductListPage, Failure>,
    ) {
        when (result) {
            is Result.Success -> {
                applyCarouselResult(result.value.products, url)
                // Copies the map so other keys keep their cards; for example, {a} plus a success
                // for b gives {a, b}.
                val newList = cards.value?.toMutableMap() ?: mutableMapOf()
                newList[url] = listingToProductCardListMapper.map(result.value.products)
                cards.value = newList
            }
            is Result.Error -> {
                updateSet(expandedUrls) { it.add(url) }
            }
        }
        // Runs for success and error alike, so the key leaves the loading set whenever a result
        // arrives.
        updateSet(loadingUrls) { it.remove(url) }
    }

    override fun loadCarousel(urlProductCarousel: UrlProductCarousel) {
        updateSet(loadingUrls) { it.add(urlProductCarousel.key) }
        val disposable = getProductListPage(urlProductCarousel.url).observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleCarouselResult(urlProductCarousel.key, it) }
        disposable.addTo(disposables)
    }
}

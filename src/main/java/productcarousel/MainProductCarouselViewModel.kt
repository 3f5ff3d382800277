/*
 * Contract for a carousel source keyed by carousel key: expanded and loading key sets, and product
 * cards per key.
 */
package productcarousel

import androidx.lifecycle.LiveData
import carousel.UrlProductCarousel
import productmodel.ProductModel

interface MainProductCarouselViewModel {
    val expandedUrls: LiveData<Set<String>>
    val loadingUrls: LiveData<Set<String>>
    val cards: LiveData<Map<String, List<ProductModel>>>
    fun loadCarousel(urlProductCarousel: UrlProductCarousel)
}

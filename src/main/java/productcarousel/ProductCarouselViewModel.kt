/*
 * Contract for a single carousel's state: its expanded and loading flags, its cards, and a load
 * request.
 */
package productcarousel

import androidx.lifecycle.LiveData
import carousel.UrlProductCarousel
import productmodel.ProductModel

interface ProductCarouselViewModel {
    val isExpanded: LiveData<Boolean>
    val isLoading: LiveData<Boolean>
    val cards: LiveData<List<ProductModel>>
    fun loadCarousel(urlProductCarousel: UrlProductCarousel)
}

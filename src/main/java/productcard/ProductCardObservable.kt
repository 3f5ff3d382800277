package productcard

import androidx.lifecycle.LiveData
import store.Price
import productmodel.ProductModel

/**
 * Read-only view of a product card's state, as the card's binding reads it; the click action is
 * exposed only by the implementation.
 */
interface ProductCardObservable {

    val title: LiveData<String>

    val subtitle: LiveData<String>

    val price: LiveData<String>

    val imageUrl: LiveData<String>

    val originalPrice: LiveData<String>

    val badge: LiveData<String>

    val gallery: LiveData<Price>

    val favorite: LiveData<Boolean>

    val available: LiveData<Boolean>

    fun bind(productCard: ProductModel)
}

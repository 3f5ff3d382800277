package productcard

import androidx.lifecycle.MutableLiveData
import pricing.Price
import productmodel.ProductModel

/**
 * Backs a product card with one MutableLiveData per field; bind pushes every field from a
 * ProductModel, so observers see each value change independently.
 */
class ProductCardViewModel : ProductCardObservable {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    override val price = MutableLiveData<String>()
    override val imageUrl = MutableLiveData<String>()
    override val originalPrice = MutableLiveData<String>()
    override val badge = MutableLiveData<String>()
    override val gallery = MutableLiveData<Price>()
    override val favorite = MutableLiveData<Boolean>()
    override val available = MutableLiveData<Boolean>()

    /**
     * Typed as Any, so any click payload from the model is accepted without conversion.
     */
    val clickAction = MutableLiveData<Any>()

    /**
     * Overwrites every field on each call, including with whatever the model holds for absent
     * values.
     */
    override fun bind(productCard: ProductModel) {
        this.title.l(productCard.title)
        this.subtitle.l(productCard.subtitle)
        this.price.l(productCard.price)
        this.imageUrl.l(productCard.imageUrl)
        this.originalPrice.l(productCard.originalPrice)
        this.badge.l(productCard.badge)
        this.gallery.l(productCard.gallery)
        this.favorite.l(productCard.favorite)
        this.available.l(productCard.available)
        this.clickAction.l(productCard.clickAction)
    }
}

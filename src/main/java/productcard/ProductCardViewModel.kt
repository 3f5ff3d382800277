/*
 * Holds a product card's displayed state as MutableLiveData and fills it from a ProductModel. The
 * card reads this state through ProductCardObservable, while clickAction is available only on this
 * class.
 */
package productcard

import androidx.lifecycle.MutableLiveData
import store.Price
import productmodel.ProductModel

class ProductCardViewModel : ProductCardObservable {

    override val title = MutableLiveData<String>()
    override val subtitle = MutableLiveData<String>()
    override val price = MutableLiveData<String>()
    override val imageUrl = MutableLiveData<String>()
    override val originalPrice = MutableLiveData<String>()
    override val badge = MutableLiveData<String>()
    override val gallery = MutableLiveData<Price>()
    override val favorite = MutableLiveData<Boolean>()
    override val available = MutableLiveData<Boolean>()

    /**
     * Typed Any, so whatever the model gives as its click action is passed through unchanged.
     */
    val clickAction = MutableLiveData<Any>()

    /**
     * postValue lets bind run on any thread and delivers values later on the main thread. If bind
     * runs twice before delivery, observers see only the latest value of each field.
     */
    override fun bind(productCard: ProductModel) {
        this.title.postValue(productCard.title)
        this.subtitle.postValue(productCard.subtitle)
        this.price.postValue(productCard.price)
        this.imageUrl.postValue(productCard.imageUrl)
        this.originalPrice.postValue(productCard.originalPrice)
        this.badge.postValue(productCard.badge)
        this.gallery.postValue(productCard.gallery)
        this.favorite.postValue(productCard.favorite)
        this.available.postValue(productCard.available)
        this.clickAction.postValue(productCard.clickAction)
    }
}

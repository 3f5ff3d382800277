package productdetail

import app.productdetail.ProductDetailSource
import base.BaseViewModel

/**
 * The product page's coordinating view model, one per activity. Its [subscriptionState] is the
 * page's detail source, which for subscription products is a ProductDetailSubscriptionState.
 */
abstract class ProductDetailCoordinatorViewModel : BaseViewModel() {
    abstract val subscriptionState: ProductDetailSource
}

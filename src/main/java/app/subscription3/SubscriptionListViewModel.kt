/*
 * Keeps the shown subscription list in MutableLiveData and hands a clicked item to the
 * product-detail state, which does the selecting.
 */
package app.subscription3

import androidx.lifecycle.MutableLiveData
import subscription.SubscriptionViewType
import product.detail.subscription.ProductDetailSubscriptionState

class SubscriptionListViewModel(private val productDetailViewModel: ProductDetailSubscriptionState): SubscriptionListState {
    override val subscriptionViews = MutableLiveData<List<SubscriptionViewType>>()

    /**
     * Selection is not tracked here; the product-detail state decides what is selected.
     */
    override fun onSubscriptionClicked(clickedSubscriptionView: SubscriptionViewType) {
        productDetailViewModel.selectSubscriptionType(clickedSubscriptionView)
    }

    override fun showSubscriptionViews(subscriptionViewTypes: List<SubscriptionViewType>) {
        // LiveData setValue must run on the main thread, and observers get the new list.
        subscriptionViews.setValue(subscriptionViewTypes)
    }
}

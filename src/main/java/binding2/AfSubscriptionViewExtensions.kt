/*
 * Passes a subscription list and text color to the view only when the list is non-null. A null
 * list leaves the view unchanged, while a null color is still passed through.
 */
package binding2

import com.obvador.app.client.presentation.product.detail.subscription.AfSubscriptionView
import subscription.SubscriptionViewType as SubscriptionItem

fun AfSubscriptionView.showSubscriptions(subscriptions: List<SubscriptionItem>?, textColor: String?) {
    subscriptions?.let { setSubscriptions(it, textColor) }
}

/*
 * Routes each app analytics event, by its name, to one of seven injected factories and returns
 * what that factory builds. Because it implements the same factory interface, it can stand in
 * wherever one factory is expected.
 */
package app.analytics.facebook2

import analytics.AnalyticsItem
import app.analytics.AnalyticsEventFactory
import domainmodels.AnalyticsEvent as AppEvent

class FacebookEventFactoryDispatcher(private val addToBagFactory: AnalyticsEventFactory<AnalyticsItem>,
                                      private val addToWishlistFactory: AnalyticsEventFactory<AnalyticsItem>,
                                      private val onBoardingFactory: AnalyticsEventFactory<AnalyticsItem>,
                                      private val orderFactory: AnalyticsEventFactory<AnalyticsItem>,
                                      private val productViewFactory: AnalyticsEventFactory<AnalyticsItem>,
                                      private val searchFactory: AnalyticsEventFactory<AnalyticsItem>,
                                      private val startCheckoutFactory: AnalyticsEventFactory<AnalyticsItem>) : AnalyticsEventFactory<AnalyticsItem> {

    /**
     * The result is nullable: null means no Facebook event for this app event.
     */
    override fun createEvent(event: AppEvent): AnalyticsItem? {
        // Returns null early when the event has no name.
        if(event.getName() == null) return null

        // Names must match exactly, case included. For example, "addToBag" goes to the add-to-bag
        // factory and "viewPdp" to the product-view factory. A null returned by the chosen factory
        // is passed back unchanged.
        when (event.getName()) {
            "addToBag" -> {
                return addToBagFactory.createEvent(event)
            }
            "addToWishlist" -> {
                return addToWishlistFactory.createEvent(event)
            }
            "onboarding" -> {
                return onBoardingFactory.createEvent(event)
            }
            "order" -> {
                return orderFactory.createEvent(event)
            }
            "viewPdp" -> {
                return productViewFactory.createEvent(event)
            }
            "viewSearchResults" -> {
                return searchFactory.createEvent(event)
            }
            "beginCheckout" -> {
                return startCheckoutFactory.createEvent(event)
            }

            else -> return null

        }
    }
}

package tracking

/** An order line as the Facebook order events send it (the JSON of CheckoutOrderItem). */
typealias AnalyticsOrderItem = checkout.analytics.CheckoutOrderItem

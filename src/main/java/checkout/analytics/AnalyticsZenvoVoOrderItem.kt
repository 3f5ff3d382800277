package checkout.analytics

/** An order event's line as the analytics bus carries it (the Facebook order factories' input). */
typealias AnalyticsZenvoVoOrderItem = analyticsitems.ZenvoVoOrderItem

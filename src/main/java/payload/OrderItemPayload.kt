package payload

/** An order event's line, which the Facebook module's item mapper reads. */
typealias OrderItemPayload = analyticsitems.ZenvoVoOrderItem

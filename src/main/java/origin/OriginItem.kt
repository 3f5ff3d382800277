package origin

/** The order event's line that mapper3.OriginMapper maps (the Facebook module's OrderItemPayload). */
typealias OriginItem = analyticsitems.ZenvoVoOrderItem

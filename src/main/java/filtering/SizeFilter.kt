package filtering

/**
 * A size the product list can be filtered by, known by its name.
 */
data class SizeFilter(val name: String)

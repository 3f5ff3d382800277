package filtering

/**
 * A colour the product list can be filtered by, known by its name.
 */
data class ColourFilter(val name: String)

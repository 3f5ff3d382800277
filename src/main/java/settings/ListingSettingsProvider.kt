package settings

/** Holds the product list's settings: two products a row, the other rows across the grid. */
class ListingSettingsProvider private constructor(private val settings: Any) {

    /**
     * get returns Any, so callers cast the result to ListingSettings. A product spans 1 of
     * SPAN_COUNT's 2 columns, so products sit two to a row.
     */
    fun get(): Any = settings

    companion object {
        const val SPAN_COUNT = 2

        private val provider = ListingSettingsProvider(ListingSettings(1, SPAN_COUNT, SPAN_COUNT))

        @JvmStatic
        fun instance() = provider
    }
}

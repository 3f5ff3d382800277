/*
 * Three kinds of filter share one id field, so stores and mappers can find and replace a filter by
 * id without knowing its kind. A when over this sealed class must handle all three.
 */
package filtermodel

/**
 * A filter as the filters screen shows it; [id] tells the filters apart.
 */
sealed class FilterUi {

    /**
     * The search filter's name: the mapper copies it in, and GetSelectedFilters sends it back as
     * that name.
     */
    abstract val id: String

    /**
     * A filter whose values are chosen from a list ([items]); [expanded] when its list is open.
     */
    data class UiFilter(
        override val id: String,
        val title: String,
        val expanded: Boolean,
        val items: List<FilterItem>
    ) : FilterUi()

    /**
     * A filter that is on or off.
     */
    data class ToggleFilter(
        override val id: String,
        val title: String,
        val enabled: Boolean
    ) : FilterUi()

    /**
     * A price range, from [minPrice] to [maxPrice], and the highest price chosen ([selectedPrice]);
     * [enabled] when the list's prices differ.
     */
    data class PriceFilter(
        override val id: String,
        val enabled: Boolean,
        val minPrice: Float,
        val maxPrice: Float,
        val selectedPrice: Float
    ) : FilterUi()
}

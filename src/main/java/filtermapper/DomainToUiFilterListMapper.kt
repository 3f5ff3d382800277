/*
 * Turns search filters into the filters screen's list. Value filters are grouped by name and come
 * first, in the order each name first appears. The price filter is appended last, and only when
 * both price bounds are present and parse as numbers.
 */
package filtermapper

import filtermodel.FilterItem
import filtermodel.FilterUi
import productsearch.SearchFilter

/**
 * The filters screen's filters: one filter a name of the [active] (offered) values, each value
 * selected when the [catalog] (chosen) filters hold it; the lowest and highest price offered as
 * the price filter, its chosen highest price from the catalog.
 */
class DomainToUiFilterListMapper {
    /**
     * The two price names are dropped here because priceFilter reads them instead. Only the
     * title's first letter is raised, so colour becomes Colour.
     */
    fun map(active: List<SearchFilter>, catalog: List<SearchFilter>): List<FilterUi> =
        active.filter { it.name != MIN_PRICE && it.name != MAX_PRICE }.groupBy { it.name }.map { (name, values) ->
            FilterUi.UiFilter(
                id = name,
                title = name.replaceFirstChar { it.uppercase() },
                expanded = false,
                items = values.map { value -> FilterItem(value.value, value.value, catalog.any { it.name == name && it.value == value.value }) },
            )
        } + listOfNotNull(priceFilter(active, catalog))

    private fun priceFilter(active: List<SearchFilter>, catalog: List<SearchFilter>): FilterUi? {
        val min = active.firstOrNull { it.name == MIN_PRICE }?.value?.toFloatOrNull() ?: return null
        val max = active.firstOrNull { it.name == MAX_PRICE }?.value?.toFloatOrNull() ?: return null
        // With no chosen highest price, the slider starts at the top of the range.
        val selected = catalog.firstOrNull { it.name == MAX_PRICE }?.value?.toFloatOrNull() ?: max
        // The filter is enabled only when min is below max, so a range of 10 to 10 is shown but
        // disabled.
        return FilterUi.PriceFilter(MAX_PRICE, min < max, min, max, selected)
    }

    companion object {
        const val MIN_PRICE = "minPrice"
        const val MAX_PRICE = "maxPrice"
    }
}

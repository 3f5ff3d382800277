/*
 * Flattens the screen's filters back into search values, one per selected item or active toggle.
 */
package filtermapper

import filtermodel.FilterUi
import productsearch.SearchFilter

/**
 * The filters chosen on the filters screen, as the product list asks for them: each selected
 * value, each toggle that is on, and the highest price when one below the range's top is chosen.
 */
class GetSelectedFilters {
    /**
     * A price at the top of the range adds nothing, so a max of 50 with 50 selected sends no
     * maxPrice. A selected 30 sends "30.0", as Float.toString gives.
     */
    operator fun invoke(filters: List<FilterUi>): List<SearchFilter> = filters.flatMap { filter ->
        when (filter) {
            is FilterUi.UiFilter -> filter.items.filter { it.isSelected }.map { SearchFilter.Value(filter.id, it.id) }
            is FilterUi.ToggleFilter -> if (filter.enabled) listOf(SearchFilter.Value(filter.id, true.toString())) else emptyList()
            is FilterUi.PriceFilter ->
                if (filter.enabled && filter.selectedPrice < filter.maxPrice) listOf(SearchFilter.Value(filter.id, filter.selectedPrice.toString())) else emptyList()
        }
    }
}

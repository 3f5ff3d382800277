package filtermapper

import filtermodel.FilterUi
import productsearch.SearchFilter

/**
 * The filters chosen on the filters screen, as the product list asks for them: each selected
 * value, and each toggle that is on.
 */
class GetSelectedFilters {
    operator fun invoke(filters: List<FilterUi>): List<SearchFilter> = filters.flatMap { filter ->
        when (filter) {
            is FilterUi.UiFilter -> filter.items.filter { it.isSelected }.map { SearchFilter.Value(filter.id, it.id) }
            is FilterUi.ToggleFilter -> if (filter.enabled) listOf(SearchFilter.Value(filter.id, true.toString())) else emptyList()
        }
    }
}

package filtermapper

import filtermodel.FilterItem
import filtermodel.FilterUi
import productsearch.SearchFilter

/**
 * The filters screen's filters: one filter a name of the [active] (offered) values, each value
 * selected when the [catalog] (chosen) filters hold it.
 */
class DomainToUiFilterListMapper {
    fun map(active: List<SearchFilter>, catalog: List<SearchFilter>): List<FilterUi> =
        active.groupBy { it.name }.map { (name, values) ->
            FilterUi.UiFilter(
                id = name,
                title = name.replaceFirstChar { it.uppercase() },
                expanded = false,
                items = values.map { value -> FilterItem(value.value, value.value, catalog.any { it.name == name && it.value == value.value }) },
            )
        }
}

/*
 * Declares one analytics call per filter kind. List-based filters pass the selected values, and
 * minimum and maximum price each pass one integer.
 */
package app.analytics.filter

import filtering.ColourFilter
import filtering.SizeFilter

interface FilterEventTracker {
    fun trackColours(selectedColours: List<ColourFilter>)
    fun trackMinPrice(minPrice: Int)
    fun trackStyles(selectedStyles: List<String>)
    fun trackBrands(selectedBrands: List<String>)
    fun trackMaxPrice(maxPrice: Int)
    fun trackSizes(selectedSizes: List<SizeFilter>)
    fun trackCategories(selectedCategories: List<String>)
}

package com.obvador.app.platform.data.network.api.product.models

/**
 * Here lives the representation of a filter of the srm.
 */
class NetworkFilter {

    /**  The brands. */
    var brands: MutableList<String>? = null

    /** Cache identifier. */
    var cacheIdentifier: String? = null

    /** The categories. */
    var categories: List<NetworkFilterCategory>? = null

    /** The id of category filter. */
    var categoryId: Int = 0

    /** The colour filters. */
    var colourFilters: List<NetworkFilterColour>? = null

    /** List of colour filter's values. */
    var colourValues: MutableList<String>? = null

    /** List of colours. */
    var colours: MutableList<String>? = null

    /** Filter ids. */
    var ids: MutableList<Int>? = null

    /** Current keyword. */
    var keyword: String? = null

    /** The prices. */
    var prices: MutableList<Double>? = null

    /** List of ratings. */
    var ratings: MutableList<Int>? = null

    /** Refinements. */
    var refinements: List<NetworkRefinement>? = null

    /** List of selected brands. */
    var selectedBrands: MutableList<String>? = null

    /** List of selected categories. */
    var selectedCategories: MutableList<String>? = null

    /** List of selected colors. */
    var selectedColors: MutableList<String>? = null

    /** Maximum value selected for price. */
    var selectedMaxPrice: Int = 0

    /** Minimum value selected for price. */
    var selectedMinPrice: Int = 0

    /** List of selected ratings. */
    var selectedRatings: MutableList<Int>? = null

    /** List of selected refinements. */
    var selectedRefinements: List<NetworkRefinement>? = null

    /** List of selected sizes. */
    var selectedSizes: MutableList<String>? = null

    /** List of selected styles. */
    var selectedStyles: MutableList<String>? = null

    /** The size filters. */
    var sizeFilters: List<NetworkFilterSize>? = null

    /** List of size filter values. */
    var sizeValues: MutableList<String>? = null

    /** List of sizes. */
    var sizes: MutableList<String>? = null

    /** List of styles. */
    var styles: MutableList<String>? = null
}

/*
 * Lists all CountryConfig entries and looks them up by query, first match or all.
 */
package app.contracts

import config.CountryConfig

interface ProductCatalog {
    val all: List<CountryConfig>
    fun findFirst(query:String):CountryConfig?
    fun findAllMatching(query: String):List<CountryConfig>
}

/*
 * Holds a code and a selection flag, and takes a CountryConfig through setItem.
 */
package app.contracts

import config.CountryConfig

interface ProductSelection {
    val code: String
    val isSelected: Boolean
    fun setItem(item: CountryConfig)
}

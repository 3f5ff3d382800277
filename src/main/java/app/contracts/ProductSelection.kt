package app.contracts

import model.CountryConfig

/**
 * setItem takes a CountryConfig despite the product naming.
 */
interface ProductSelection {
    val code: String
    val isSelected: Boolean
    fun setItem(item: CountryConfig)
}

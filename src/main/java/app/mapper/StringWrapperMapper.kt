/*
 * Wraps a raw price string in a PriceModel.
 */
package app.mapper

import pricing.PriceModel

class StringWrapperMapper {
    fun map(origin: String): PriceModel = PriceModel(origin)
}

package app.mapper

import model.PriceModel

class StringWrapperMapper {
    /**
     * Wraps the string unchanged.
     */
    fun map(origin: String): PriceModel = PriceModel(origin)
}

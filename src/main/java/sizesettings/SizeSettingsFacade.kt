/*
 * Three independent queries with no arguments; nothing here ties stockLimit to hasStockLimit.
 */
package sizesettings

/**
 * The shop's settings for the size list: whether prices are shown next to the sizes, and the stock
 * limit up to which a size counts as low in stock.
 */
interface SizeSettingsFacade {

    fun showPrice(): Boolean

    fun hasStockLimit(): Boolean

    fun stockLimit(): Int
}

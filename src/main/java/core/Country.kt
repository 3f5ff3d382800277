/*
 * Value type for a country, with ALL as one shared instance that Java reads as a static field.
 */
package core

/**
 * A country an address can be in: its name and ISO code. ALL stands for no country chosen yet.
 */
data class Country(val name: String, val code: String) {

    companion object {
        @JvmField
        val ALL = Country("", "")
    }
}

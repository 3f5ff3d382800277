/*
 * Declares setting lookups that return a boolean, string or float for an integer resource id, plus
 * float constants used when reading flags and search or filter types.
 */
package com.obvador.app.platform.model

interface AppCloudSettings {

    fun getBoolean(resNameId: Int): Boolean

    fun getString(resNameId: Int): String

    fun getStringFromResource(resNameId: Int): String

    fun getFloat(resNameId: Int): Float

    companion object {
        const val FLOAT_TRUE = 1F
        const val FLOAT_FALSE = 0F
        /**
         * The search and filter type constants reuse the values 1 and 2, so a float read alone
         * does not show which kind of setting it came from.
         */
        const val SEARCH_TYPE_CLASSIC = 1F
        const val SEARCH_TYPE_PREDICTIVE = 2F
        const val FILTER_TYPE_STATIC = 1F
        const val FILTER_TYPE_DYNAMIC = 2F
    }
}

package app.icon

import x80.a_2
import x80.c_2
import x80.h_2

/**
 * Class that represents common Display properties extracted from displays
 */
data class CommonDisplay(
    val name: String? = null,
    val description: String? = null,
) {
    /**
     * A display with empty strings counts as empty, the same as one with nulls.
     */
    fun isEmpty() = name.isNullOrEmpty() && description.isNullOrEmpty()

    companion object {
        // One shared instance, so empty comparisons never allocate a new object.
        private val EMPTY = CommonDisplay(null, null)
        val empty: CommonDisplay
            get() = EMPTY

        /**
         * Creates [CommonDisplay] object from [json] object
         */
        @Throws(a_2::class)
        fun fromJson(json: c_2): CommonDisplay = CommonDisplay(json.h("name")?.P(), json.h("description")?.P())

        /**
         * Creates [CommonDisplay] object from [json] object, or returns [empty] when it holds no object
         */
        @Throws(a_2::class)
        fun fromJsonOrEmpty(json: h_2?): CommonDisplay = json?.h()?.let { fromJson(it) } ?: empty
    }
}

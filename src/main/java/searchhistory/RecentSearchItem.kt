/*
 * A plain value type with a builder that Java and Kotlin callers can both use. Items built by it
 * carry an empty category id, no category data and type 0.
 */
package searchhistory

/**
 * One recent search as the search screen shows it: the keyword, the category it was made in
 * (title, parent ids and titles), its type and when it was made (milliseconds).
 */
data class RecentSearchItem(
    val keyword: String,
    val categoryId: String,
    val title: String?,
    val parentCategoryId: Int?,
    val parentCategoryTitleList: List<String>?,
    val type: Int,
    val dateAdded: Long,
) {
    /** Builds a search of a keyword alone, made now. */
    class Builder {
        private var keyword = ""

        fun keyword(keyword: String) = apply { this.keyword = keyword }

        /**
         * dateAdded is read from the clock when build runs, not when keyword is set. A keyword
         * that was never set stays empty.
         */
        fun build() = RecentSearchItem(keyword, "", null, null, null, 0, System.currentTimeMillis())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

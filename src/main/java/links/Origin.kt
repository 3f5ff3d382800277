package links

/** Where a link comes from: the app link or route it names. */
data class Origin(val url: String)

package share

/** What sharing a product sends: its title and its link. */
data class ShareData(val title: String, val url: String)

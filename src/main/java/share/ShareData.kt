package share

/** What sharing a product sends: its title and its link (and the product's id, which the share is tracked with). */
data class ShareData(val productId: String, val title: String, val url: String)

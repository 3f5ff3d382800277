package checkout

/** The web page where a started subscription is paid for. */
data class CheckoutUrl(val url: String)

/*
 * Checkout URL returned when a personal subscription starts; it may be null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkCheckoutUrl(val checkoutUrl: String?)

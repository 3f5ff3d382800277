/*
 * Routes messages posted from WebView JavaScript: each one is parsed as a NetworkViewPdpEvent, a
 * "viewpdp" event is reported to the catalogue tracker, and anything else, including text that
 * fails to parse, goes unchanged to the delegate, which also supplies the other PdpEventSource
 * members.
 */
package app.pdp.bridge

import android.webkit.JavascriptInterface

import com.obvador.app.client.data.subscriptions.model.NetworkViewPdpEvent

import fw.PdpEventSource

import app.json.JsonParser

import tracking.PdpCatalogueTracker as ShareTracker

class PdpEventBridge(
    private val delegate: PdpEventSource,
    private val jsonDeserializer: JsonParser,
    private val pdpCatalogueTracker: ShareTracker
) : PdpEventSource by delegate {
    companion object {
        private const val VIEW_PDP_EVENT_NAME = "viewpdp"
    }

    @JavascriptInterface
    override fun postMessage(event: String) {
        // Any parse exception gives null here, which makes the chain below fall through to the
        // delegate; a tracked view yields Unit, which is non-null, so it never also reaches the
        // delegate.
        val parsedEvent = parseEvent(event)

        // Product views are tracked here; every other message goes to the delegate.
        parsedEvent
            ?.takeIf { it.name == VIEW_PDP_EVENT_NAME }
            ?.run { trackProductView(this) }
            ?: delegate.postMessage(event)
    }

    private fun parseEvent(json: String): NetworkViewPdpEvent? {
        return try {
            jsonDeserializer.fromJson(json, NetworkViewPdpEvent::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun trackProductView(event: NetworkViewPdpEvent) {
        val product = event.data.product
        val productId = product.externalProductId.toString()
        pdpCatalogueTracker.trackProduct(productId, productId, product.productTitle, "", 0f)
    }
}

/*
 * Hosts a web view for a URL given in the intent and turns the page's checkout events into native
 * screens. onCreate registers a JavaScript interface, subscribes to the web payment and checkout
 * event view models, then asks the payment model to load the URL. Each PageState that model emits
 * is loaded through WebViewController with authentication headers, and it is kept so
 * onPageFinished2 can inject its stylesheet and script. Checkout events show errors, replace the
 * layout with an order confirmation, finish the screen or reload the page. Back presses walk the
 * web history before closing.
 */
package com.obvador.platform.view.webview.screen.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import app.error2.FailureMessageMapper
import app.webview.WebViewResourceInjector
import authentication.AuthenticationProvider
import checkout.CheckoutResult
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.view.base.BaseActivity
import fw.PdpEventSource
import headers.AuthenticationHeadersFactory
import http.HttpHeader
import of.WebPaymentViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.PageState
import result.Failure
import web.WebViewController
import webcheckoutdata.ZenvoVoRepository
import webcheckoutdata.ZenvoVoRepositoryImpl
import zenvovo.ZenvoVoEventsViewModel
import zenvovo.ZenvoVoEventsViewModelImpl

/**
 * The app's web screen, which the checkout opens (AfWebScreenActivity): the page of the "keyUrl"
 * extra goes through the web payment view model (the page's URL, stylesheet and script), loads in
 * the web view with the customer's headers, and gets its stylesheet and script once loaded. The
 * page's events come through the app's JavaScript interface: a placed order shows the order
 * confirmation, a failure its message.
 */
open class WebScreenActivity : BaseActivity(), WebViewController.WebViewListener {

    private val webViewModel: WebPaymentViewModel by viewModel()
    private val checkoutEvents: ZenvoVoEventsViewModel by viewModel<ZenvoVoEventsViewModelImpl>()
    private val resourceInjector = WebViewResourceInjector()
    /**
     * The last state loaded; while it is null, finished pages get nothing injected.
     */
    private var pageState: PageState? = null

    /**
     * Lazy, because the view exists only after setContentView in onCreate.
     */
    protected val webView: WebView by lazy { findViewById(R.id.web_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_screen)
        title = intent.getStringExtra(KEY_TITLE)
        // The repository bound in Koin must also implement PdpEventSource, or the cast throws.
        // Page scripts reach it under the name ZenvoVoRepositoryImpl.JS_INTERFACE.
        webView.addJavascriptInterface(get<ZenvoVoRepository>() as PdpEventSource, ZenvoVoRepositoryImpl.JS_INTERFACE)
        webViewModel.pageState.observe(this) { load(it) }
        webViewModel.errorEvents.observe(this) { showError(it) }
        checkoutEvents.error.observe(this) { showError(it) }
        checkoutEvents.checkoutResult.observe(this) { showConfirmation(it) }
        checkoutEvents.continueEvent.observe(this) { finish() }
        checkoutEvents.retryEvent.observe(this) { webView.reload() }
        checkoutEvents.observeEvents()
        // A missing URL extra becomes an empty string, and a missing title becomes a null title.
        webViewModel.load(intent.getStringExtra(KEY_URL).orEmpty(), title?.toString())
    }

    private fun load(state: PageState) {
        pageState = state
        // Authentication is read on every load, so each state emitted later carries the headers of
        // the current user and country.
        val authentication = get<AuthenticationProvider>().get()
        val headers = get<AuthenticationHeadersFactory>()
            .create(authentication.countryConfig.id.orEmpty(), authentication.countryConfig.countryCode, authentication.user)
            .map { HttpHeader(it.key, it.value) }
        // Loads with GET and no body; this activity is passed as the controller's listener and
        // receives its page callbacks.
        WebViewController(this, state.url, "GET", null, webView, findViewById<ProgressBar>(R.id.progress_bar), headers).configure()
    }

    /** Over the screen's content: the page, or the order confirmation that replaced it. */
    private fun showError(failure: Failure) =
        errorNotifier.showError(findViewById(android.R.id.content), FailureMessageMapper(get()).map(failure), null)

    private fun showConfirmation(result: CheckoutResult) {
        // Replaces the whole layout, web view included. The order number and total fill the
        // placeholders in their strings, and a null total shows as empty.
        setContentView(R.layout.order_confirmation_view)
        findViewById<TextView>(R.id.order_confirmation_number).text = getString(R.string.message_order_number, result.orderId)
        findViewById<TextView>(R.id.order_confirmation_total).text = getString(R.string.title_total_cart, result.summary.total.orEmpty())
    }

    /** Walks back the page's history; false when there is none or the page is no longer shown. */
    fun handleBackPressed(): Boolean = webView.isAttachedToWindow && webView.canGoBack().also { if (it) webView.goBack() }

    fun webViewHandler() = this

    /** The back key and the up button. */
    open fun handleBackNavigation() {
        // Closes the screen when the page has nowhere to go back to. That covers the first page,
        // and also the confirmation, whose layout detached the web view.
        if (!handleBackPressed()) finish()
    }

    override fun onBackNavigation() = handleBackNavigation()

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is taken over. Returning true stops the default handling, so the
        // page's history is consulted first.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        handleBackNavigation()
        return true
    }

    /**
     * Runs for every page the web view finishes, so each one gets the current state's stylesheet
     * and script.
     */
    override fun onPageFinished2(view: WebView, url: String) {
        pageState?.let {
            resourceInjector.injectCss(view, it.stylesheet)
            resourceInjector.injectJs(view, it.script)
        }
    }

    /**
     * False lets the web view load every URL itself.
     */
    override fun shouldOverrideUrl(view: WebView, url: String) = false

    override fun onProgress(view: WebView, newProgress: Int) = Unit

    /**
     * Every geolocation request is denied and the answer is not retained.
     */
    override fun onGeolocationPermission(origin: String, callback: GeolocationPermissions.Callback) =
        callback.invoke(origin, false, false)

    /**
     * Cancelling at an SSL prompt closes the screen.
     */
    override fun onSslCancelled() = finish()

    override fun onReceivedTitle2(view: WebView, title: String?) = Unit

    override fun onPageStarted2(view: WebView, url: String, favicon: Bitmap?) = Unit

    companion object {
        /**
         * Intent extra keys: callers pass the page URL under KEY_URL and the screen title under
         * KEY_TITLE.
         */
        const val KEY_URL = "keyUrl"
        const val KEY_TITLE = "keyTitle"
    }
}

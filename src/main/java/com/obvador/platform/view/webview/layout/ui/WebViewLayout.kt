/*
 * Stacks a full-size web view under a full-width progress bar and exposes two client objects that
 * publish page events as LiveData. The view client records each finished page's URL, and the
 * chrome client records each title it receives. Observers read those two values.
 */
package com.obvador.platform.view.webview.layout.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData

/**
 * A web view with its progress bar, and the clients that report the URL of each page loaded
 * ([customWebViewClient]) and its title ([customWebChromeClient]).
 */
abstract class WebViewLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val webView = WebView(context)
    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    val customWebViewClient = CustomWebViewClient()
    val customWebChromeClient = CustomWebChromeClient()

    init {
        addView(webView, MATCH_PARENT, MATCH_PARENT)
        // Added second, so the bar draws on top of the page along its top edge.
        addView(progressBar, MATCH_PARENT, WRAP_CONTENT)
    }

    class CustomWebViewClient : WebViewClient() {
        /**
         * Holds the URL of the last finished page. The callback runs on the main thread, which
         * setting value requires.
         */
        val pageUrl = MutableLiveData<String>()

        override fun onPageFinished(view: WebView, url: String) {
            pageUrl.value = url
        }
    }

    class CustomWebChromeClient : WebChromeClient() {
        /**
         * Nullable, because the callback's title may be null.
         */
        val pageTitle = MutableLiveData<String?>()

        override fun onReceivedTitle(view: WebView, title: String?) {
            pageTitle.value = title
        }
    }
}

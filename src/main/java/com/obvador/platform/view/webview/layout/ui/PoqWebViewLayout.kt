package com.obvador.platform.view.webview.layout.ui

import android.content.Context
import android.util.AttributeSet

/** The platform's [WebViewLayout], as the web checkout's layout names it. */
class PoqWebViewLayout(context: Context, attrs: AttributeSet?) : WebViewLayout(context, attrs)

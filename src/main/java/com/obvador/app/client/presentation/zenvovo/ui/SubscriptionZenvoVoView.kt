/*
 * Base type for the checkout view: a FrameLayout that also receives lifecycle callbacks and
 * resolves dependencies through Koin. Setup and back and close handling are left to subclasses.
 */
package com.obvador.app.client.presentation.zenvovo.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

abstract class SubscriptionZenvoVoView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), DefaultLifecycleObserver, KoinComponent {
    abstract fun onBackPressed()
    abstract fun onClosePressed()
    abstract fun setUp(startSubscriptionUrl: String)
}

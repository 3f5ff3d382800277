/*
 * An abstract frame layout that a cart screen hosts; it also joins Koin, so implementations can
 * inject what they need.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.cart.viewmodel.CartSummaryViewModel
import org.koin.core.component.KoinComponent

/**
 * The cart's checkout panel: the host hands it the summary view model and the cart's edit mode.
 */
abstract class CheckoutPanelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    /**
     * Implementations receive each switch of the cart into or out of editing from the host.
     */
    abstract fun setIsEditMode(isEditMode: Boolean)

    /**
     * Implementations receive the summary view model they display.
     */
    abstract fun setViewModel(checkoutPanelViewModel: CartSummaryViewModel)
}

/*
 * Builds a horizontal row of a minus button, the count and a plus button, and sends every tap to a
 * QuantityControls view model. The buttons call decrement and increment. The count opens a number
 * dialog limited to 1 to 99, and the chosen value is written straight into the model's quantity.
 * The view only mirrors the model back: quantity becomes the count text, and canDecrease becomes
 * the minus button's enabled state.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cart.viewmodel.QuantityControls
import app.ui.NumberInputDialog
import livedata.observe
import util.ContextHelper

/**
 * A cart line's quantity: minus and plus buttons around the count; a tap on the count opens the
 * number input for any quantity from 1 to [MAX_QUANTITY].
 */
class QuantitySelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val decrease = Button(context).apply { text = "-" }
    private val count = TextView(context)
    private val increase = Button(context).apply { text = "+" }
    /**
     * Null until setViewModel receives one; every listener goes through a safe call, so taps
     * before then do nothing.
     */
    private var viewModel: QuantityControls? = null

    init {
        addView(decrease)
        addView(count)
        addView(increase)
        decrease.setOnClickListener { viewModel?.decrement() }
        increase.setOnClickListener { viewModel?.increment() }
        count.setOnClickListener {
            // Values below 1 are dropped, so the quantity stays as it was. The dialog is shown on
            // the activity found from the view's context, and the cast requires that activity to
            // be a FragmentActivity.
            NumberInputDialog.newInstance(1, MAX_QUANTITY) { quantity -> if (quantity >= 1) viewModel?.quantity?.value = quantity }
                .show((ContextHelper.findActivity(context) as FragmentActivity).supportFragmentManager, null)
        }
    }

    fun setViewModel(quantityControls: QuantityControls?) {
        // A null model, or the one already bound, is ignored, so binding the same model again adds
        // no second set of observers.
        if (quantityControls == null || quantityControls === viewModel) return
        viewModel = quantityControls
        quantityControls.quantity.observe(context) { count.text = it?.toString().orEmpty() }
        // A null value counts as false, so the minus button stays disabled until the model allows
        // it.
        quantityControls.canDecrease.observe(context) { decrease.isEnabled = it == true }
    }

    companion object {
        const val MAX_QUANTITY = 99
    }
}

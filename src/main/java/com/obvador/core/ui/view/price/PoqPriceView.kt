/*
 * Formats the view model's price as the sign followed by the amount to two decimals, so "€" and
 * 12.5 give "€12.50"; a null view model or price clears the text.
 */
package com.obvador.core.ui.view.price

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.pricing.viewmodel.PricingViewModelContract

/**
 * A product's price: the currency sign and the price its pricing view model holds.
 */
open class PoqPriceView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setViewModel(viewModel: PricingViewModelContract?) {
        text = viewModel?.getPrice()?.value?.let { "%s%.2f".format(viewModel.getCurrencySign().value.orEmpty(), it) }
    }
}

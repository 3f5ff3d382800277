package com.obvador.platform.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One price text of the price layout (af_price_view, ProductPriceBinding): the binding sets its
 * text, description and visibility.
 */
class PriceTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

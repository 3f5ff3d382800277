package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A product's picture.
 */
open class ProductImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)

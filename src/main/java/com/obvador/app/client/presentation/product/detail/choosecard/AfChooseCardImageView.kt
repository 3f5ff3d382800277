/*
 * Shows an image whose height always equals its measured width, for example 300 px wide gives 300
 * px tall.
 */
package com.obvador.app.client.presentation.product.detail.choosecard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AfChooseCardImageView : AppCompatImageView {

  /**
   * Only the XML-inflation constructor exists, so this view is created from layouts.
   */
  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Height is taken from the width after normal measuring, which overrides the measured height.
    setMeasuredDimension(measuredWidth, (measuredWidth * 1F).toInt())
  }
}

package com.obvador.core.ui.view.screen

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A screen's error state: its title. */
class ErrorScreen(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setTitleText(title: String) {
        text = title
    }
}

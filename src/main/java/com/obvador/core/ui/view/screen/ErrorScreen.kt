/*
 * The whole error state is one text view: setTitleText sets its text, and the view itself takes
 * the tap, with no separate button.
 */
package com.obvador.core.ui.view.screen

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A screen's error state: its title. */
class ErrorScreen(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setTitleText(title: String) {
        text = title
    }

    /** A tap on the error runs the action (the host's retry). */
    fun setButtonAction(action: () -> Unit) = setOnClickListener { action() }
}

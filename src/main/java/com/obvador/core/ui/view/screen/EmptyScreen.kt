/*
 * Builds the empty state in code as a vertical stack. The setters fill each part, and the button
 * is public for callers that need more than its text and action.
 */
package com.obvador.core.ui.view.screen

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A screen's empty state: an icon, a title, a message and a button. */
class EmptyScreen(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val title = TextView(context)
    private val message = TextView(context)
    val button = Button(context)

    init {
        orientation = VERTICAL
        // The order of adding sets the top-to-bottom order: icon, title, message, then button.
        listOf(icon, title, message, button).forEach(::addView)
    }

    fun setIconDrawable(drawable: Drawable?) = icon.setImageDrawable(drawable)

    fun setTitleText(text: String) {
        title.text = text
    }

    fun setMessageText(text: String) {
        message.text = text
    }

    fun setButtonText(text: String) {
        button.text = text
    }

    /**
     * Each call replaces the button's previous click listener.
     */
    fun setButtonAction(action: () -> Unit) = button.setOnClickListener { action() }
}

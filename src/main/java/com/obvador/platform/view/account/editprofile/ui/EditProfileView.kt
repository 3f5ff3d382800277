/*
 * Runs the subclass's onViewReady on the first attach only; the ready flag stops later detach and
 * reattach cycles of the same instance from repeating it.
 */
package com.obvador.platform.view.account.editprofile.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.koin.core.component.KoinComponent

/** The edit-profile screen's view: it sets itself up once, when it first joins a window. */
abstract class EditProfileView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    private var ready = false

    abstract fun onViewReady()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!ready) {
            ready = true
            onViewReady()
        }
    }
}

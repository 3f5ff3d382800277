/*
 * Password field that differs from its parent only by removing the error icon when it is created.
 */
package com.obvador.app.client.presentation.account.inputform.password

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout

class AfPasswordTextInputLayout(context: Context, attrs: AttributeSet?) : PasswordTextInputLayout(context, attrs) {

    init {
        // A resource id of 0 clears the icon.
        setErrorIconDrawable(0)
    }
}

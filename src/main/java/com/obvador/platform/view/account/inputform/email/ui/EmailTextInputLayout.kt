/*
 * Adds an email-pattern check to the base validators, and sets an email keyboard type and hint.
 */
package com.obvador.platform.view.account.inputform.email.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout

/** The email field of the account forms: valid when it holds an email address. */
open class EmailTextInputLayout(context: Context, attrs: AttributeSet?) : PoqInputFormTextInputLayout(context, attrs) {
    init {
        inputValidator.add { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
        // The base init has already added the edit text, so editText is set here.
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        hint = resources.getString(R.string.input_form_hint_email)
    }
}

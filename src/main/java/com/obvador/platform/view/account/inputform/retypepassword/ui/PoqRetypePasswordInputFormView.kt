/*
 * Stacks two password fields and, as a Validatable, checks only that they match; each field's own
 * isValid is left to callers.
 */
package com.obvador.platform.view.account.inputform.retypepassword.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout
import ui.validation.Validatable
import ui.validation.inputText

/** The password fields of the register form: the password, then the same typed again. */
open class PoqRetypePasswordInputFormView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), Validatable<String> {

    val passwordTextInputLayout = PasswordTextInputLayout(context, null)
    /**
     * apply runs after PasswordTextInputLayout's init, so this hint replaces the password hint.
     */
    val retypePasswordTextInputLayout = PasswordTextInputLayout(context, null).apply { hint = resources.getString(R.string.input_form_hint_retype_password) }

    init {
        orientation = VERTICAL
        addView(passwordTextInputLayout)
        addView(retypePasswordTextInputLayout)
    }

    /** Valid when both are typed alike; the empty fields report themselves. */
    override fun isValid(): Boolean {
        // Compares the inputText of both fields, so two empty fields count as matching, while
        // "abc" against "abd" fails.
        val matches = passwordTextInputLayout.inputText == retypePasswordTextInputLayout.inputText
        // Only a mismatch writes an error here; a match leaves whatever error the field already
        // had.
        if (!matches) retypePasswordTextInputLayout.error = resources.getString(R.string.input_form_error_passwords_differ)
        return matches
    }
}

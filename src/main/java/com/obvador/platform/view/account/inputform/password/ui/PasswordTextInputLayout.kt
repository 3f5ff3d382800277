/*
 * Turns the base field into a masked password field with its own hint; it adds no validators, so
 * any non-blank text is valid.
 */
package com.obvador.platform.view.account.inputform.password.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout

/**
 * The input layout of the account forms' password field.
 */
open class PasswordTextInputLayout(context: Context, attrs: AttributeSet?) : PoqInputFormTextInputLayout(context, attrs) {
    init {
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // A caller may replace this hint after construction, as the retype field does.
        hint = resources.getString(R.string.input_form_hint_password)
    }
}

/*
 * A validated text field that creates its own edit text. isValid checks for blank text first, then
 * runs the added validators, and writes the matching error onto the field.
 */
package com.obvador.platform.view.account.inputform.ui

import android.content.Context
import android.util.AttributeSet
import com.arenaflowers.arenaflowers.R
import com.google.android.material.textfield.TextInputEditText
import org.koin.core.component.KoinComponent
import ui.validation.ValidatedTextInputLayout
import validator.InputValidator

/**
 * An input field of the account forms, with its own edit text: valid when it is filled in and
 * passes each validation added to [inputValidator]; else it shows why.
 */
open class PoqInputFormTextInputLayout(context: Context, attrs: AttributeSet?) : ValidatedTextInputLayout(context, attrs), KoinComponent {

    override val inputValidator = InputValidator()

    init {
        // Subclass inits run after this one and rely on editText being set.
        addView(TextInputEditText(getContext()))
    }

    override fun isValid(): Boolean {
        val text = editText?.text?.toString().orEmpty()
        // Blank wins over invalid, so "  " shows the required message without running the
        // validators; a pass clears the error, so calling isValid also shows or clears it.
        error = when {
            text.isBlank() -> resources.getString(R.string.input_form_error_required)
            !inputValidator.isValid(text) -> resources.getString(R.string.input_form_error_invalid)
            else -> null
        }
        return error == null
    }
}

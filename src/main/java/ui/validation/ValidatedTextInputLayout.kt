/*
 * Base for TextInputLayout fields that are also Validatable; subclasses supply an InputValidator
 * and isValid, and both constructors pass straight to TextInputLayout.
 */
package ui.validation

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout

import validator.InputValidator

abstract class ValidatedTextInputLayout : TextInputLayout, Validatable<String> {

    abstract val inputValidator: InputValidator

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}

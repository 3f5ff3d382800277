/*
 * Turns the generic input-form layout into a phone-number field: it adds an injected phone check
 * to the inherited validators, asks for a phone keyboard and supplies a default hint.
 */
package com.obvador.app.client.presentation.account.inputform.phone

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import org.koin.core.component.inject
import validation.PhoneValidation

class AfPhoneTextInputLayout(context: Context, attrs: AttributeSet?) : PoqInputFormTextInputLayout(context, attrs) {

    private val phoneValidation: PhoneValidation by inject()

    init {
        inputValidator.add(phoneValidation)
        // If editText is null the input type is left as it was.
        editText?.inputType = InputType.TYPE_CLASS_PHONE

        // The parent constructor has already run, so a hint set from attributes is kept and the
        // default string is only a fallback.
        if (hint.isNullOrEmpty()) {
            setHint(resources.getString(R.string.input_form_hint_phone))
        }
    }
}

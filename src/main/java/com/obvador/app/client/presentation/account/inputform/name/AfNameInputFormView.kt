/*
 * Adds an injected maximum-character check to both name fields of the inherited name form.
 */
package com.obvador.app.client.presentation.account.inputform.name

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.view.account.inputform.name.ui.PoqNameInputFormView
import org.koin.core.component.inject
import validation.MaxCharacterValidation

class AfNameInputFormView(context: Context, attrs: AttributeSet?) : PoqNameInputFormView(context, attrs) {

    private val maxCharacterValidation: MaxCharacterValidation by inject()

    init {
        // One injected validation instance is shared by the first-name and last-name fields.
        firstNameTextInputLayout.inputValidator.add(maxCharacterValidation)
        lastNameTextInputLayout.inputValidator.add(maxCharacterValidation)
    }
}

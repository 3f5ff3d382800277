/*
 * Builds both name fields in code and stacks them. They are public so that the binding functions
 * of NameInputFormViewKt can reach them.
 */
package com.obvador.platform.view.account.inputform.name.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import org.koin.core.component.KoinComponent

/** The name fields of the account forms: first name above last name, each checked as it is. */
open class PoqNameInputFormView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), KoinComponent {

    /**
     * No validators are added, so each field is valid once it is not blank; with null attrs, no
     * layout attributes are passed to the fields.
     */
    val firstNameTextInputLayout = PoqInputFormTextInputLayout(context, null).apply { hint = resources.getString(R.string.input_form_hint_first_name) }
    val lastNameTextInputLayout = PoqInputFormTextInputLayout(context, null).apply { hint = resources.getString(R.string.input_form_hint_last_name) }

    init {
        orientation = VERTICAL
        addView(firstNameTextInputLayout)
        addView(lastNameTextInputLayout)
    }
}

package com.obvador.platform.view.account.inputform.password.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The input layout of the account forms' password field.
 */
open class PasswordTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs)

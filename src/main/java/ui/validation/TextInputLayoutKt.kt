/*
 * Data-binding helpers that let a ValidatedTextInputLayout's inner EditText act as a two-way bound
 * text field. inputText reads and writes the EditText's text. bindTextWatcher installs one
 * combined watcher that notifies the inverse binding on each change and the after-change callback
 * afterwards, replacing any watcher stored earlier under the same tag.
 */
@file:JvmName("TextInputLayoutKt")

package ui.validation

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.baseAdapters.R

var ValidatedTextInputLayout.inputText: String?
    get() = editText?.text?.toString()
    set(value) {
        // Skipping equal values avoids setting identical text, which would fire the text watchers
        // again.
        if (inputText != value) {
            editText?.setText(value, TextView.BufferType.EDITABLE)
        }
    }

fun ValidatedTextInputLayout.bindTextWatcher(
    textWatcher: TextViewBindingAdapter.AfterTextChanged?,
    inverseBinding: InverseBindingListener?
) {
    // Throws if the layout has no EditText.
    editText!!.bindTextWatcher(
        textWatcher,
        inverseBinding
    )
}

internal fun TextView.bindTextWatcher(
    textWatcher: TextViewBindingAdapter.AfterTextChanged?,
    inverseBinding: InverseBindingListener?
) {
    var newValue: TextWatcher? = null
    // With both callbacks null, newValue stays null, so the old watcher is removed and none is
    // added.
    if (textWatcher != null || inverseBinding != null) {
        newValue = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                inverseBinding?.onChange()
            }

            override fun afterTextChanged(s: Editable) {
                textWatcher?.afterTextChanged(s)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Unused
            }
        }
    }
    // Remembers the new watcher on the view and hands back the one it replaces
    val oldValue = ListenerUtil.trackListener(this, newValue, R.id.textWatcher)
    if (oldValue != null) {
        removeTextChangedListener(oldValue)
    }
    if (newValue != null) {
        addTextChangedListener(newValue)
    }
}

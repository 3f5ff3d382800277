/*
 * Static getter, setter and watcher binder for two-way data binding on the retype password view.
 * All three act only on its first password layout, so the retype field is neither read nor
 * written. @JvmStatic makes them static methods on the object for Java callers.
 */
package plaintext

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.obvador.platform.view.account.inputform.retypepassword.ui.PoqRetypePasswordInputFormView
import ui.validation.bindTextWatcher
import ui.validation.inputText

/** The password fields' two-way binding: the plain text of the first password field. */
object PlainTextBindingAdapter {

    /**
     * Yields whatever the layout's inputText gives, possibly null.
     */
    @JvmStatic
    fun getText(view: PoqRetypePasswordInputFormView): String? = view.passwordTextInputLayout.inputText

    @JvmStatic
    fun setText(view: PoqRetypePasswordInputFormView, value: String?) {
        view.passwordTextInputLayout.inputText = value
    }

    /**
     * Binds the watcher and the inverse listener to the same layout getText reads, so binding
     * learns of edits to that field.
     */
    @JvmStatic
    fun bindTextWatcher(view: PoqRetypePasswordInputFormView, textWatcher: TextViewBindingAdapter.AfterTextChanged?, listener: InverseBindingListener?) =
        view.passwordTextInputLayout.bindTextWatcher(textWatcher, listener)
}

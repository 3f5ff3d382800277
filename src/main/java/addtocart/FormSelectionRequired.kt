/*
 * Pairs the form fields the user still has to fill with a callback that resumes adding to cart
 * once a completed Form is available. Equality and hashing cover both values.
 */
package addtocart

import formfield.FormField
import forms.Form

class FormSelectionRequired(
    val formToSelect: List<FormField>,
    val continueAddToCart: (Form) -> Unit
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormSelectionRequired) return false

        if (formToSelect != other.formToSelect) return false
        // Ordinary Kotlin lambdas do not override equals, so instances built with different lambda
        // objects compare unequal even when their field lists match.
        if (continueAddToCart != other.continueAddToCart) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formToSelect.hashCode()
        result = 31 * result + continueAddToCart.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormSelectionRequired(formToSelect=$formToSelect, continueAddToCart=$continueAddToCart)"
    }
}

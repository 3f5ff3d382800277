/*
 * Connects a form picker view to a product selector by handing the selector's updateForm to the
 * picker as its choice callback. JvmStatic makes it callable from Java as a static method.
 */
package melnoza

import app.selection2.ProductSelector
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaView
import formfield.FormField

object MelnoZaBinder {
    /** Lists the forms in the picker; choosing one updates the product's selection. */
    @JvmStatic
    fun bindSubscriptionForms(view: MelnoZaView, formFields: List<FormField>?, productSelector: ProductSelector<*>?) {
        // Either argument may be null; until both are present the view is left unchanged.
        if (formFields != null && productSelector != null) {
            view.setFormList(formFields, productSelector::updateForm)
        }
    }
}

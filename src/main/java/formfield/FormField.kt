package formfield

import forms.Form

/**
 * A form choice as a form picker lists it; [type] is the form, whose kind (size, colour...)
 * decides which list and picker it goes to.
 */
data class FormField(val type: Form)

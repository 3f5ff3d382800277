package app.form.model

/**
 * A form option as the app shows it: its code and its label.
 */
data class FormModel(
    val code: String,
    val label: String,
)

package app.form.model

/**
 * A form option as it comes in: its code and its label.
 */
data class FormOrigin(
    val code: String,
    val label: String,
)

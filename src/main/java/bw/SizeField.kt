package bw

import forms.Form

/**
 * A size form of a product; a required one opens the size picker.
 */
data class SizeField(
    override val id: String,
    override val value: String,
    override val optionIds: List<String> = emptyList()
) : Form

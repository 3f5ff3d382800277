package bw

import forms.Form

/**
 * A colour form of a product.
 */
data class ColorField(
    override val id: String,
    override val value: String,
    override val optionIds: List<String> = emptyList()
) : Form

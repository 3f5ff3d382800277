package formfield

import forms.Form

/**
 * A product form holding the item's image url.
 */
data class ImageField(
    override val id: String,
    override val value: String,
    override val optionIds: List<String> = emptyList()
) : Form

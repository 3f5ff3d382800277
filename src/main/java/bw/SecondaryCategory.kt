package bw

import forms.Form

/**
 * A product form of the secondary category: its choices fill the second selection list.
 */
data class SecondaryCategory(
    override val id: String,
    override val value: String,
    override val optionIds: List<String> = emptyList()
) : Form

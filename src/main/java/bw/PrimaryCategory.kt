package bw

import forms.Form

/**
 * A product form of the primary category: its choices fill the first selection list.
 */
data class PrimaryCategory(
    override val id: String,
    override val value: String,
    override val optionIds: List<String> = emptyList()
) : Form

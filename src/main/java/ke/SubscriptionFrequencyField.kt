package ke

import forms.Form

/**
 * A delivery frequency form of a subscription product.
 */
data class SubscriptionFrequencyField(
    override val id: String,
    override val value: String,
    override val optionIds: List<String> = emptyList()
) : Form

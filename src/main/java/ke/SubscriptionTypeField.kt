package ke

import forms.Form

/**
 * A subscription type form of a subscription product.
 */
data class SubscriptionTypeField(
    override val id: String,
    override val value: String,
    override val optionIds: List<String> = emptyList()
) : Form

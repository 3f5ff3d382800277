package model

import deeplink.DeepLink

/**
 * A category as the category screen shows it: a row with its title and subtitle, its child rows,
 * whether it is shown and can be selected, and the deep link a tap opens instead, if any.
 */
data class UiCategory(
    val id: String,
    val title: String,
    val subtitle: String?,
    val children: List<UiCategory>,
    val visible: Boolean,
    val selectable: Boolean,
    val deepLink: DeepLink?
)

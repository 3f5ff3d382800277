/*
 * Holds a titled selector's current value, its allowed options and its kind.
 */
package subscription2

data class SubscriptionDropDown(
    val title: String,
    val selectedValue: String,
    val possibleValues: List<String>,
    val type: SelectionKind
)

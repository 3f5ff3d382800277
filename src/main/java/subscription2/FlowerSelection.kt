/*
 * Pairs a flower selection's name with its description text.
 */
package subscription2

data class FlowerSelection(
    val name: String,
    val description: String,
)

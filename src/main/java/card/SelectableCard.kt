/*
 * Models a selectable card as a sealed pair of cases: an empty placeholder with only an id and a
 * selection flag, or a displayable card that adds an image, a name and a price.
 */
package card

import store.Price

sealed class SelectableCard(
    open val id: String,
    open val isSelected: Boolean
) {
    data class EmptyCard(
        override val id: String,
        override val isSelected: Boolean
    ) : SelectableCard(
        id = id,
        isSelected = isSelected
    )

    data class UiCard(
        override val id: String,
        override val isSelected: Boolean,
        val imageUrl: String,
        val name: String,
        val price: Price
    ) : SelectableCard(
        id = id,
        isSelected = isSelected
    )
}

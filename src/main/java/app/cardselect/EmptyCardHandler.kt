/*
 * Exposes an empty card's selection flag as LiveData, refreshed on each bind.
 */
package app.cardselect

import androidx.lifecycle.LiveData
import card.SelectableCard

interface EmptyCardHandler{
    val selected: LiveData<Boolean>
    fun bind(emptyCard: SelectableCard.EmptyCard)
}

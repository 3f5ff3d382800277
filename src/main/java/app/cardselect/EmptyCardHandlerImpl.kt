/*
 * Holds an empty card's selection flag in one MutableLiveData; bind copies the card's flag in, and
 * selected returns that same instance.
 */
package app.cardselect

import androidx.lifecycle.MutableLiveData
import card.SelectableCard

class EmptyCardHandlerImpl : EmptyCardHandler {

    private val isSelected = MutableLiveData<Boolean>()

    override fun bind(emptyCard: SelectableCard.EmptyCard) {
        isSelected.value = emptyCard.isSelected
    }

    override val selected: MutableLiveData<Boolean>
        get() = isSelected
}

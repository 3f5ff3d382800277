package app.cardselect

import androidx.lifecycle.MutableLiveData
import card.SelectableCard

/**
 * Holds only the selected state of the last bound empty card.
 */
class EmptyCardHandlerImpl : EmptyCardHandler {

    private val isEmpty = MutableLiveData<Boolean>()

    /**
     * Each bind overwrites the previous value; setting value requires the main thread.
     */
    override fun bind(emptyCard: SelectableCard.EmptyCard) {
        isEmpty.value = emptyCard.isSelected
    }

    override val empty: MutableLiveData<Boolean>
        get() = isEmpty
}

package app.cardselect

import androidx.lifecycle.LiveData
import card.SelectableCard

/**
 * Selection happens in two steps: taps update selectedCard, and confirm() commits it and fires one
 * event.
 */
interface CardSelectorViewModel {
    val cardTypes: LiveData<List<SelectableCard>>
    val emptyCardEvent: LiveData<Unit>
    val selectedCard: LiveData<SelectableCard>
    val uiCardEvent: LiveData<Unit>

    fun confirm()
    fun selectCardType(updatedChooseCardType: SelectableCard)
}

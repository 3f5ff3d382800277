/*
 * Declares the card selector screen's observable state (available cards, the chosen card, two
 * one-shot navigation events) and its two user actions.
 */
package app.cardselect

import androidx.lifecycle.LiveData
import card.SelectableCard

interface CardSelectorViewModel {
    val cardTypes: LiveData<List<SelectableCard>>
    val backToCardSelectorEvent: LiveData<Unit>
    val selectedCard: LiveData<SelectableCard>
    val backToProductEvent: LiveData<Unit>

    fun confirm()
    fun selectCardType(updatedChooseCardType: SelectableCard)
}

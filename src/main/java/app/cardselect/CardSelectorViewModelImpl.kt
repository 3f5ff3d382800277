/*
 * Adapts a product card view model into the card selector screen. The list of selectable cards is
 * built from the wrapped model's variant selection. A tap goes through selectCardType, which
 * stores the card and rewrites the list's selection flags via mergeSelection. confirm then sends
 * the stored card's id back to the wrapped model and fires one of the two events.
 */
package app.cardselect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import card.SelectableCard
import livedata.SingleLiveEvent
import cardviewmodel.CardSelectorViewModel as ProductCardViewModel
import variants.VariantItemBuilder
import base.BaseViewModel

internal class CardSelectorViewModelImpl(
    val cardSelectorViewModel: ProductCardViewModel,
    val variantToChooseCardTypeMapper: VariantItemBuilder
) : BaseViewModel(), CardSelectorViewModel {

    /**
     * The mapped LiveData is cast to MutableLiveData so selectCardType can write rebuilt lists
     * into it; each variantSelection pair is turned into items by buildItems.
     */
    override val cardTypes: MutableLiveData<List<SelectableCard>> =
        cardSelectorViewModel.variantSelection.map { variantToChooseCardTypeMapper.buildItems(it.first, it.second) } as MutableLiveData<List<SelectableCard>>

    override val backToCardSelectorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val backToProductEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val selectedCard: MutableLiveData<SelectableCard> = MutableLiveData()

    /**
     * selectedCard keeps the card exactly as passed, before its flag is flipped; if cardTypes has
     * no list yet, it stays null.
     */
    override fun selectCardType(updatedChooseCardType: SelectableCard) {
        selectedCard.value = updatedChooseCardType
        // Notify all options if they are selected or not.
        cardTypes.value = cardTypes.value?.map { chooseCardType ->
            mergeSelection(chooseCardType, updatedChooseCardType)
        }
    }

    // Toggles the card matching the updated one and deselects every other card.
    private fun mergeSelection(item: SelectableCard, updated: SelectableCard) : SelectableCard {
        // The match takes the passed card's flag inverted, not the list item's flag. Example: list
        // [A selected, B unselected] and B passed with isSelected false gives [A unselected, B
        // selected].
        return if (item.id == updated.id) {
            when (updated) {
                is SelectableCard.EmptyCard -> updated.copy(isSelected = !updated.isSelected)
                is SelectableCard.UiCard -> updated.copy(isSelected = !updated.isSelected)
            }
        } else when (item) {
            is SelectableCard.EmptyCard -> if (item.isSelected) item.copy(isSelected = false) else item
            is SelectableCard.UiCard -> if (item.isSelected) item.copy(isSelected = false) else item
        }
    }

    override fun confirm() {
        // Nothing happens if no card has been chosen yet.
        selectedCard.value?.also { selectedCard ->
            cardSelectorViewModel.selectCard(selectedCard.id)
            // No card leads back to the product page; a card design back to the card selector, for its
            // message.
            when (selectedCard) {
                is SelectableCard.EmptyCard -> backToProductEvent.value = Unit
                is SelectableCard.UiCard -> backToCardSelectorEvent.value = Unit
            }
        }
    }
}

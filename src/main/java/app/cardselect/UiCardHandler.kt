/*
 * Exposes a card design's title, subtitle, price and checked state as LiveData, set by bind.
 */
package app.cardselect

import androidx.lifecycle.LiveData
import card.SelectableCard
import store.Price

interface UiCardHandler{
    val checked: LiveData<Boolean>
    val price: LiveData<Price>
    val subtitle: LiveData<String>
    val title: LiveData<String>

    fun bind(uiCard: SelectableCard.UiCard)
}

/*
 * Keeps a card design's display values in four MutableLiveData fields. bind overwrites them
 * together, and the interface getters hand out the same instances, so observers see every bind.
 */
package app.cardselect

import androidx.lifecycle.MutableLiveData
import card.SelectableCard
import store.Price

class UiCardHandlerImpl : UiCardHandler {
    private val titleLive = MutableLiveData<String>()
    private val priceLive = MutableLiveData<Price>()
    private val subtitleLive = MutableLiveData<String>()
    private val checkedLive = MutableLiveData<Boolean>()

    /**
     * Each call replaces all four values, so a reused handler shows only the latest card.
     */
    override fun bind(uiCard: SelectableCard.UiCard) {
        titleLive.value = uiCard.imageUrl
        priceLive.value = uiCard.price
        subtitleLive.value = uiCard.name
        checkedLive.value = uiCard.isSelected
    }

    override val subtitle: MutableLiveData<String>
        get() = subtitleLive
    override val title: MutableLiveData<String>
        get() = titleLive
    override val checked: MutableLiveData<Boolean>
        get() = checkedLive
    override val price: MutableLiveData<Price>
        get() = priceLive
}

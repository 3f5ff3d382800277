package cardviewmodel

import androidx.lifecycle.LiveData
import base.BaseViewModel

/**
 * The product page's greeting card choice, one per activity: whether the chosen card is blank
 * (null until one is chosen) and the message written on it.
 */
abstract class CardSelectorViewModel : BaseViewModel() {
    abstract val isBlankCard: LiveData<Boolean>
    abstract val message: LiveData<String>
}

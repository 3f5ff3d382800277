/*
 * Adapts a CardSelectorViewModel to CardSelectorContract by handing out the view model's LiveData
 * and forwarding message updates to it.
 */
package app.cardselector

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.product.detail.model.ProductType
import cardviewmodel.CardSelectorViewModel
import base.BaseViewModel

/**
 * Proxy from one [CardSelectorViewModel] to [CardSelectorContract]
 * @property cardSelectorViewModel [CardSelectorViewModel] to proxy
 */
class CardSelectorProxy(private val cardSelectorViewModel: CardSelectorViewModel) : BaseViewModel(), CardSelectorContract {

  /**
   * Each property is read once, when the proxy is built, so it keeps the LiveData object the view
   * model returned then.
   */
  override val title: LiveData<String> = cardSelectorViewModel.title
  override val message: LiveData<String> = cardSelectorViewModel.message
  override val isEnabled: LiveData<Boolean> = cardSelectorViewModel.isEnabled
  override val selectedProduct: LiveData<ProductType> = cardSelectorViewModel.selectedProduct
  override val imageUrl: LiveData<String> = cardSelectorViewModel.imageUrl
  /**
   * The view model's isBlankCard backs productDetailVisible.
   */
  override val productDetailVisible: LiveData<Boolean> = cardSelectorViewModel.isBlankCard

  override fun updateMessage(updatedMessage: String) {
    cardSelectorViewModel.updateMessage(updatedMessage)
  }
}

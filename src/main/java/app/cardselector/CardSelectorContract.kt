package app.cardselector

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.product.detail.model.ProductType

/**
 * Contract of the card selector
 * @property selectedProduct: LiveData<ProductType> live data which notifies when a [ProductType] is selected
 */
interface CardSelectorContract {

  /** Observable selected card product  */
  val selectedProduct: LiveData<ProductType>

  /** Observable title */
  val title: LiveData<String>

  /** Observable enabled state */
  val isEnabled: LiveData<Boolean>

  /** Observable image of the chosen card */
  val imageUrl: LiveData<String>

  /** Observable: the product's own detail shows in place of the card's image (a blank card is chosen) */
  val productDetailVisible: LiveData<Boolean>

  /** Observable current message */
  val message: LiveData<String>

  /** Updates the message with [updatedMessage] */
  fun updateMessage(updatedMessage: String)
}

package productselection

import addtocart.AddToCartViewDTO as AddToCartViewDto
import androidx.lifecycle.LiveData
import app.selection.model.ProductVariant
import stocktype.PickerState

/**
 * Selection of product variants.
 */
interface ProductSelectionViewModel {
    /**
     * True if the currently selected view holder view model is pending some add to cart process.
     */
    val isLoading: LiveData<Boolean>

    /**
     * Selected quantity of the current selected view holder view model.
     */
    val quantity: LiveData<Int>

    /**
     * Fires the selection of the variant at the given view model.
     */
    fun <T : ProductVariant> selectVariant(addToCartViewDTO: AddToCartViewDto<T>)

    /**
     * Adds currently selected product to cart. If product is multi-variant first forces the user to select the variant
     */
    fun addSelectedToCart()

    /**
     * Receives the stock type of the currently selected variant
     */
    val stockTypeViewModel: PickerState
}

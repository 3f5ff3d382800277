package productselection

import addtocart.FormSelectionRequired
import androidx.lifecycle.LiveData
import cart.AddToCartRequest
import formfield.FormField
import result.Failure
import tracking.CartTrackerDTO

/**
 * Performs the global add to carts from the views provided from the UILayer
 */
interface MainAddToCartViewModel {
    /**
     * Failure of the add to cart action.
     */
    val addToCartResult: LiveData<Failure>

    /**
     * An event that notifies data has been added successfully to cart
     */
    val addedEvent: LiveData<Unit>

    /**
     * Form items if selection of a variant is required
     */
    val formItems: LiveData<List<FormField>>

    /**
     * Event trigger if required form should be launched
     */
    val formSelectionRequired: LiveData<FormSelectionRequired>

    /**
     * Quantities of the variants by id.
     */
    val quantities: LiveData<Map<String, Int>>

    /**
     * Add to cart operations that are still pending.
     */
    val pendingIds: LiveData<Set<String>>

    /**
     * Updates the quantity of the given variant products
     */
    fun updateQuantity(id: String, quantity: Int)

    /**
     * Adds the product with the given [addToCartRequest]
     * @param uniqueId product id
     */
    fun addProductToCart(uniqueId: String, addToCartRequest: AddToCartRequest, cartTrackerDTO: CartTrackerDTO)

    /**
     * Triggers the required form selection related actions
     */
    fun requireFormSelection(formSelectionRequired: FormSelectionRequired)
}

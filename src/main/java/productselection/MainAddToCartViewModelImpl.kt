/*
 * Runs add-to-cart requests through the use case and reports their progress as LiveData. An id
 * joins pendingIds when its request starts and leaves once the result arrives on the main thread.
 * On success the add is tracked and addedEvent fires; on error the failure goes to
 * addToCartResult. Quantities are kept per id in a separate map that callers update, and each
 * subscription is added to the inherited disposables.
 */
package productselection

import addtocart.FormSelectionRequired
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import cart.AddToCartUseCase
import cart.AddToCartRequest
import formfield.FormField
import livedata.SingleLiveEvent
import result.Failure
import result.Result
import tracking.CartTracker
import tracking.CartTrackerDTO
import io.reactivex.rxkotlin.addTo

/**
 * Default implementation for main add to cart
 */
class MainAddToCartViewModelImpl(
    private val addToCart: AddToCartUseCase,
    private val cartTracker: CartTracker,
) : BaseViewModel(), MainAddToCartViewModel {

    override val quantities = MutableLiveData<Map<String, Int>>()
    override val pendingIds = MutableLiveData<Set<String>>()
    override val addedEvent = SingleLiveEvent<Unit>()
    override val addToCartResult = SingleLiveEvent<Failure>()
    override val formSelectionRequired = MutableLiveData<FormSelectionRequired>()
    override val formItems = SingleLiveEvent<List<FormField>>()

    override fun updateQuantity(id: String, quantity: Int) {
        // Copies the current map so observers receive a new instance, starting empty on the first
        // call; e.g. {a=1} updated with (b,3) becomes {a=1,b=3}, and a repeated id overwrites. It
        // assigns value, so it must run on the main thread.
        val map = quantities.value
            ?.toMutableMap()
            ?: mutableMapOf()

        map[id] = quantity
        quantities.value = map
    }

    override fun addProductToCart(
        uniqueId: String,
        addToCartRequest: AddToCartRequest,
        cartTrackerDTO: CartTrackerDTO
    ) {
        // Being a set, two concurrent adds for one id leave a single entry, which the first
        // arriving result removes.
        pendingIds.value = (pendingIds.value ?: emptySet()) + uniqueId

        val disposable = addToCart(addToCartRequest)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { poqResult ->
                onAddToCartResult(poqResult, uniqueId, addToCartRequest, cartTrackerDTO)
            }
        disposable.addTo(disposables)
    }

    override fun requireFormSelection(formSelectionRequired: FormSelectionRequired) {
        this.formSelectionRequired.postValue(formSelectionRequired)
        this.formItems.postValue(formSelectionRequired.formToSelect)
    }

    private fun onAddToCartResult(
        poqResult: Result<Unit, Failure>,
        uniqueId: String,
        addToCartRequest: AddToCartRequest,
        cartTrackerDTO: CartTrackerDTO
    ) {
        pendingIds.value = (pendingIds.value ?: emptySet()) - uniqueId

        when (poqResult) {
            is Result.Success -> {
                cartTracker.trackAddToCart(addToCartRequest, cartTrackerDTO)
                addedEvent.postValue(Unit)
            }

            is Result.Error -> addToCartResult.postValue(poqResult.value)
        }
    }
}

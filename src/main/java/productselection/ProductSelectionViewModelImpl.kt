/*
 * Tracks the variant the user selected and combines it with the shared MainAddToCartViewModel's
 * pending ids and quantities to derive loading state and quantity. Adding to cart resolves a
 * concrete variant, maps it into a request and tracker data, and hands it to that shared view
 * model. A multi-variant selection without a variant instead asks for a form, and continues
 * through addToCart once a form is chosen.
 */
package productselection

import addtocart.AddToCartViewDTO as AddToCartViewDto
import addtocart.FormSelectionRequired
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import cart.ItemMapper
import mappers.VariantToCartTrackerDTOMapper
import forms.Form
import app.selection.model.ProductVariant
import selection.Selection
import stock.GetStockType
import stocktype.PickerState
import uimapper.DomainToUiListFormWithStockMapper

/**
 * Default implementation
 */
class ProductSelectionViewModelImpl(
    override val stockTypeViewModel: PickerState,
    private val mainAddToCartViewModel: MainAddToCartViewModel,
    private val getStockType: GetStockType,
    private val variantToAddToCartRequestMapper: ItemMapper,
    private val variantToCartTrackerDTOMapper: VariantToCartTrackerDTOMapper,
    private val domainToUiListFormWithStockMapper: DomainToUiListFormWithStockMapper,
) : ProductSelectionViewModel {
    private val selectedVariant = MutableLiveData<AddToCartViewDto<*>>()

    /**
     * Both sources rebuild the same (pending ids, selected product id) pair, so the flag updates
     * when either changes; e.g. pending {p1} with p1 selected gives true, with p2 selected gives
     * false, and no selection gives false.
     */
    override val isLoading = run {
        val mediator = MediatorLiveData<Pair<Set<String>?, String?>>()

        // pending ids
        mediator.addIsLoadingSource(mainAddToCartViewModel.pendingIds)
        // selected item
        mediator.addIsLoadingSource(selectedVariant)

        mediator.map {
            it.isPending
        }
    }

    /**
     * Same pairing for quantities; a product with no stored quantity, or no selection, reads as 1.
     */
    override val quantity = run {
        val mediator = MediatorLiveData<Pair<Map<String, Int>?, String?>>()

        // quantities
        mediator.addQuantitySource(mainAddToCartViewModel.quantities)
        // selected item
        mediator.addQuantitySource(selectedVariant)

        mediator.map {
            it.quantityFor
        }
    }

    override fun <T : ProductVariant> selectVariant(addToCartViewDTO: AddToCartViewDto<T>) {
        // postValue applies the selection later, so selectedVariant.value may still hold the
        // previous selection if addSelectedToCart runs right after this.
        selectedVariant.postValue(addToCartViewDTO)
        stockTypeViewModel.setStockType(getStockType(
            variant = addToCartViewDTO.currentSelection.variant,
            category = addToCartViewDTO.product.category))
    }

    override fun addSelectedToCart() {
        // No selection, or any other selection state, does nothing.
        when (val selection = selectedVariant.value?.currentSelection) {
            is Selection.SingleVariantState -> addItemToCart(selection.productVariant)
            is Selection.MultiVariantState<*> -> selection.variant?.let(::addItemToCart) ?: requireForm(selection)
            else -> Unit
        }
    }

    private fun <T : ProductVariant> requireForm(multiVariantState: Selection.MultiVariantState<T>) {
        // Only the first form is offered; with no forms nothing happens and nothing is added.
        multiVariantState.form.firstOrNull()
            ?.let { forms ->
                mainAddToCartViewModel.requireFormSelection(
                    FormSelectionRequired(
                        formToSelect = domainToUiListFormWithStockMapper.map(forms, null),
                        continueAddToCart = ::addToCart
                    )
                )
            }
    }

    /**
     * Adds the first variant of the current multi-variant selection whose formIds contain the
     * chosen form's id; no match does nothing.
     */
    fun addToCart(form: Form) {
        when (val selection = selectedVariant.value?.currentSelection) {
            is Selection.MultiVariantState<*> -> selection
                .variants
                .find { it.formIds.contains(form.id) }
                ?.let { addItemToCart(it) }
            else -> Unit
        }
    }

    private fun addItemToCart(variant: ProductVariant) {
        // Pending state and quantity are keyed by product id, not variant id, matching how
        // isLoading and quantity read them; with no selection the id is empty, and a missing
        // quantity defaults to 1.
        val id = selectedVariant.value?.product?.id.orEmpty()

        // map add to cart and related cart tracker data
        val addToCartRequest = variantToAddToCartRequestMapper.toVariantItem(
            quantity = mainAddToCartViewModel.quantities.value?.get(id) ?: 1, variant = variant
        )
        val cartTrackerData = variantToCartTrackerDTOMapper.map(
            selectedVariant.value?.product?.name.orEmpty(), variant
        )

        mainAddToCartViewModel.addProductToCart(id, addToCartRequest, cartTrackerData)
    }

    private fun containsId(set: Set<String>?, id: String?) =
        id != null && set?.contains(id) ?: false

    private fun quantityOf(quantities: Map<String, Int>?, id: String?) =
        quantities?.get(id) ?: 1

    private val Pair<Set<String>?, String?>.isPending: Boolean get() = containsId(first, second)
    private val Pair<Map<String, Int>?, String?>.quantityFor: Int get() = quantityOf(first, second)

    private fun <T> MediatorLiveData<Pair<Set<String>?, String?>>.addIsLoadingSource(data: LiveData<T>) {
        // The emitted value is ignored; the pair is rebuilt from the current values of both
        // sources.
        this.addSource(data) {
            value = Pair(mainAddToCartViewModel.pendingIds.value,
                selectedVariant.value?.product?.id)
        }
    }

    private fun <T> MediatorLiveData<Pair<Map<String, Int>?, String?>>.addQuantitySource(data: LiveData<T>) {
        this.addSource(data) {
            value = Pair(mainAddToCartViewModel.quantities.value, selectedVariant.value?.product?.id)
        }
    }
}

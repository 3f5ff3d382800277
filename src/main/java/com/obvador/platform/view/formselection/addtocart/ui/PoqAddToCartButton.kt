package com.obvador.platform.view.formselection.addtocart.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import addtocart.AddToCartViewDTO as AddToCartViewDto
import addtocartbase.BaseAddToCartButton
import extensions.showLoading
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.checkout.cart.ui.QuantitySelector
import util.ContextHelper
import livedata.CombinedLiveData
import app.selection.model.ProductVariant
import livedata.observe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import productselection.ProductSelectionViewModel

/**
 * The PoqAddToCartButton allows the user to add products to the cart. The product needs
 * to be configured via setUp.
 */
open class PoqAddToCartButton : BaseAddToCartButton, KoinComponent {

    override val addToCartViewModel: ProductSelectionViewModel by inject { parametersOf(context) }

    /** The product set up last, whose quantity the quantity picker chooses. */
    protected var productId = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.addToCartButtonStyle) {
        setUpClickListener()
        setText(R.string.add_to_cart)
        // Starts disabled until setUp has been called and stock is known.
        isEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUpClickListener()
        setText(R.string.add_to_cart)
        isEnabled = false
    }

    /**
     * Should be called to initialize the button with, e.g. a product.
     * @param addToCartViewDTO is the AddToCartViewDto implementation.
     * @see AddToCartViewDto
     */
    override fun <T : ProductVariant> setUp(addToCartViewDTO: AddToCartViewDto<T>) {
        // Button state is recomputed whenever either the loading flag or the stock type changes,
        // so both sources must have emitted before the first update.
        CombinedLiveData(
                addToCartViewModel.isLoading,
                addToCartViewModel.stockTypeViewModel.getStockType()
        ).observe(context) {
            updateButton(it.first, it.second)
        }

        // Selecting the variant comes after observing so the resulting loading and stock changes
        // reach the button.
        productId = addToCartViewDTO.product.id
        addToCartViewModel.selectVariant(addToCartViewDTO)
    }

    private fun setUpClickListener() {
        setOnClickListener {
            onButtonClick(it)
        }
        // A long press opens the quantity picker (QuantityPickerDialogFragment) for how many to add.
        setOnLongClickListener {
            ContextHelper.findFragment(context)?.findNavController()?.navigate(R.id.action_to_quantity_picker, bundleOf(
                "productId" to productId, "quantity" to (addToCartViewModel.quantity.value ?: 1), "maxQuantity" to QuantitySelector.MAX_QUANTITY))
            true
        }
    }

    private fun onButtonClick(view: View) {
        // A null value (nothing emitted yet) counts as busy, so clicks before the first loading
        // update are ignored, as are repeat clicks while an add is in flight.
        if (addToCartViewModel.isLoading.value == false) {
            addToCartViewModel.addSelectedToCart()
        }
    }

    private fun updateButton(isLoading: Boolean, isOutOfStock: Boolean) {
        // Disabling follows stock only, so the button stays enabled while loading and the click
        // guard above is what blocks duplicate adds.
        isEnabled = !isOutOfStock
        when {
            isLoading -> showLoading()
            isOutOfStock -> setText(R.string.add_to_cart_out_of_stock)
            else -> setText(R.string.add_to_cart)
        }
    }
}

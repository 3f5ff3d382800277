/*
 * Base of the add-to-cart buttons: a Material button whose subclasses supply the selection view
 * model and set themselves up from a product's view data.
 */
package addtocartbase

import addtocart.AddToCartViewDTO
import android.content.Context
import android.util.AttributeSet
import app.selection.model.ProductVariant
import com.google.android.material.button.MaterialButton
import productselection.ProductSelectionViewModel

/**
 * Base of the add-to-cart buttons: a button over the product selection's view model, set up with
 * the product and its current selection.
 */
abstract class BaseAddToCartButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    MaterialButton(context, attrs, defStyleAttr) {

    abstract val addToCartViewModel: ProductSelectionViewModel

    /**
     * AddToCartBindingAdapter calls this with the page's product data.
     */
    abstract fun <T : ProductVariant> setUp(addToCartViewDTO: AddToCartViewDTO<T>)
}

/*
 * Layout hook for add-to-cart buttons.
 */
package addtocartbinding

import addtocart.AddToCartViewDTO
import addtocartbase.BaseAddToCartButton
import app.selection.model.ProductVariant

object AddToCartBindingAdapter {
    /** Sets the button up with the page's product and its current selection, once there is one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bindAddToCart(button: BaseAddToCartButton, product: AddToCartViewDTO<*>?) {
        // A null product leaves the button untouched. The cast only changes the erased type
        // argument, so it never fails here.
        product?.let { button.setUp(it as AddToCartViewDTO<ProductVariant>) }
    }
}

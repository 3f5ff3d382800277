/*
 * Turns a Cart into the ordered rows of a cart view: one row per item, a summary, the applicable
 * vouchers, then an add-to-cart action only when no voucher applies.
 */
package cart4

import com.obvador.app.client.domain.cart.model.CartCustomData
import com.obvador.app.client.domain.cart.model.Voucher
import cart.Cart
import cartitem.CartRowItem
import platformcart.CartContentMapper

class CartMapper : CartContentMapper {

    /**
     * Yields one action when the flag is true and an empty list otherwise, so the caller can
     * append it unconditionally.
     */
    private fun addToCartActions(addToCart: Boolean): List<CartRowItem.AddToCartAction> {
        return if (addToCart) listOf(CartRowItem.AddToCartAction("addToCartId")) else listOf()
    }

    private fun voucherActions(cart: Cart): List<CartRowItem.AppliedVoucherItem> {
        // Only vouchers whose isApplicable is exactly true pass; other custom data or a null
        // voucher list yields an empty list.
        val voucherList = (cart.customData as? CartCustomData)?.vouchers?.filter { it: Voucher ->
            it.customData.isApplicable == true
        }?.map {
            CartRowItem.AppliedVoucherItem(it.code.orEmpty(), it.code.orEmpty())
        }
        return voucherList ?: listOf()
    }

    private fun summary(list: List<CartRowItem.AppliedVoucherItem>): CartRowItem.CartSummary {
        return CartRowItem.CartSummary(isVoucherListEmpty = list.isEmpty())
    }

    override fun map(origin: Cart): List<CartRowItem> {

        val applicableVouchers = voucherActions(origin)

        // Example: two items and one applicable voucher give two item rows, a summary with
        // isVoucherListEmpty false and one voucher row, four rows in all.
        return origin.items.map {
            CartRowItem.CartItemRow(
                    it.id,
                    it
            )
        }.plus(
                summary(applicableVouchers)
        ).plus(
                voucherActions(origin)
        ).plus(
                addToCartActions(applicableVouchers.isEmpty())
        )
    }

}

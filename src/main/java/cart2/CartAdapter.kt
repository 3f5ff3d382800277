/*
 * Shows a cart made of mixed row kinds in a RecyclerView. getItemViewType maps each CartRowItem
 * subtype to an integer, onCreateViewHolder inflates the layout chosen by LayoutResolver and
 * passes it to the matching factory, and onBindViewHolder casts the holder back and binds it. A
 * busy flag is shared by all rows and read only at bind time.
 */
package cart2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.arenaflowers.arenaflowers.R

import util.LayoutResolver

import productlist.BaseCartListAdapter
import productlist.ProductViewHolder

import productcard2.ProductViewFactory

import voucherfactory.AddVoucherViewHolderFactory
import voucherfactory.AppliedVoucherViewHolderFactory
import voucherfactory.VoucherTitleViewHolderFactory

import app.cart.ui.SelectableViewHolder
import app.cart.ui.VoucherItemViewHolder
import app.cart.ui.VoucherSummaryViewHolder

import cartitem.CartRowItem

import java.security.InvalidParameterException

class CartAdapter(
    private val cartItemViewHolderFactory: ProductViewFactory,
    private val voucherTitleCartItemViewHolderFactory: VoucherTitleViewHolderFactory,
    private val appliedVoucherCartItemViewHolderFactory: AppliedVoucherViewHolderFactory,
    private val addVoucherViewHolderFactory: AddVoucherViewHolderFactory
) : BaseCartListAdapter<CartRowItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Passed to every bind call. It is read only when a row is bound, so rows already on screen
     * keep the old value until they are bound again.
     */
    private var busy: Boolean = false

    fun isBusy() = busy

    companion object {
        /**
         * Rows count as the same when their ids match, so an update keeps the row's identity.
         * Contents are compared with equals, so a row is rebound only when the new item differs
         * from the old one.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CartRowItem>() {
            override fun areItemsTheSame(oldCartItem: CartRowItem, newCartItem: CartRowItem) = oldCartItem.id == newCartItem.id
            override fun areContentsTheSame(oldCartItem: CartRowItem, newCartItem: CartRowItem) = oldCartItem == newCartItem
        }
    }

    /**
     * The inflate call uses attachToRoot false because RecyclerView attaches the returned view
     * itself. The other create methods follow the same pattern.
     */
    private fun createAddVoucherViewHolder(group: ViewGroup): RecyclerView.ViewHolder = addVoucherViewHolderFactory.create(
        LayoutInflater.from(group.context).inflate(LayoutResolver.resolveLayout(group.context.resources, R.layout.af_item_cart_list_add_voucher), group, false)
    )

    private fun createAppliedVoucherViewHolder(group: ViewGroup): RecyclerView.ViewHolder = appliedVoucherCartItemViewHolderFactory.create(
        LayoutInflater.from(group.context).inflate(LayoutResolver.resolveLayout(group.context.resources, R.layout.af_item_cart_list_applied_voucher), group, false)
    )

    private fun createCartItemViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        return cartItemViewHolderFactory.create(
            LayoutInflater.from(group.context).inflate(LayoutResolver.resolveLayout(group.context.resources, R.layout.item_cart_list), group, false)
        )
    }

    private fun createVoucherTitleViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        return voucherTitleCartItemViewHolderFactory.create(
            LayoutInflater.from(group.context).inflate(LayoutResolver.resolveLayout(group.context.resources, R.layout.af_item_cart_list_voucher_title), group, false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Item kinds with no branch here are not bound at all.
        when {
            // These casts rely on getItemViewType and onCreateViewHolder agreeing. For example,
            // CartSummary maps to type 1, which is built by the voucher title factory, so that
            // factory must return a VoucherSummaryViewHolder or this cast throws
            // ClassCastException.
            item is CartRowItem.CartItemRow -> (viewHolder as ProductViewHolder).bind(item.cartItem, isBusy())
            item is CartRowItem.AddToCartAction -> (viewHolder as SelectableViewHolder).bind(isBusy())
            item is CartRowItem.AppliedVoucherItem -> (viewHolder as VoucherItemViewHolder).bind(getItem(position) as CartRowItem.AppliedVoucherItem, isBusy())
            item is CartRowItem.CartSummary -> (viewHolder as VoucherSummaryViewHolder).bind(getItem(position) as CartRowItem.CartSummary, isBusy())
        }
    }

    // View types: 0 cart item, 1 voucher title, 2 add voucher, 3 applied voucher
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 to 3 throws InvalidParameterException.
        return when (viewType) {
            0 -> createCartItemViewHolder(parent)
            1 -> createVoucherTitleViewHolder(parent)
            2 -> createAddVoucherViewHolder(parent)
            3 -> createAppliedVoucherViewHolder(parent)
            else -> throw InvalidParameterException()
        }
    }

    /**
     * Only stores the flag and does not trigger a rebind.
     */
    override fun setBusy(value: Boolean) {
        busy = value
    }

    override fun getItemViewType(position: Int) =
        getItem(position).run {
            // These numbers must match the branches in onCreateViewHolder. Any other subtype
            // throws InvalidParameterException while the list is being laid out.
            when (this) {
                is CartRowItem.CartItemRow -> 0
                is CartRowItem.AddToCartAction -> 2
                is CartRowItem.AppliedVoucherItem -> 3
                is CartRowItem.CartSummary -> 1
                else -> throw InvalidParameterException()
            }
        }

}

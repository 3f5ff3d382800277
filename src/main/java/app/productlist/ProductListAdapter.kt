/*
 * RecyclerView adapter for a product list that mixes three kinds of rows: a count header, product
 * listings and custom items. getItemViewType turns each item into a view type number.
 * onCreateViewHolder uses that number to choose a factory, and onBindViewHolder casts the holder
 * and item back by the same number. Custom items encode their own type above the built-in numbers
 * so the custom factory can tell them apart. getSpanCount gives each row a configured span, and
 * DiffUtil updates rows by id.
 */
package app.productlist

import com.arenaflowers.arenaflowers.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import productmodel.ListItem as ProductListItem
import productlisting.ProductListCustomViewHolderFactory as CustomViewHolderFactory
import productlisting.ListingViewHolderFactory
import productlisting.NumberOfItemsFactory as NumberOfItemsViewHolderFactory
import util.LayoutResolver
import viewholder.ProductListCustomViewHolder as CustomViewHolder
import viewholder.ListingViewHolder
import viewholder.NumberOfItemsViewHolder

/**
 * The three span values are fixed at construction; the navigation action is handed to every
 * listing holder this adapter creates.
 */
internal open class ProductListAdapter(
        private val listingViewHolderFactory: ListingViewHolderFactory,
        private val numberOfItemsFactory: NumberOfItemsViewHolderFactory,
        private val customViewHolderFactory: CustomViewHolderFactory,
        private val navigateToProductDetailAction: (Context, String, String, String, List<Pair<View, String>>) -> Unit,
        private val listingSpan: Int,
        private val numberOfItemsSpan: Int,
        private val customSpan: Int
) : ProductListAdapterBase<ProductListItem>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Custom view types arrive as CUSTOM_VIEWTYPE plus item.type; subtracting
        // CUSTOM_HOLDER_SHIFT, which equals CUSTOM_VIEWTYPE, hands the factory the item's own
        // type, e.g. item.type 3 becomes view type 5 and the factory receives 3.
        return when (viewType) {
            NUMBER_OF_ITEMS_VIEWTYPE -> createNumberOfItemsViewHolder(parent)
            LISTING_VIEWTYPE -> createListingViewHolder(parent)
            else -> createCustomViewHolder(parent, viewType - CUSTOM_HOLDER_SHIFT)
        }
    }

    private fun createCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = customViewHolderFactory.createViewHolder(parent, viewType)

    private fun createListingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout id is passed through LayoutResolver before inflating; attachToRoot is false
        // because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutResolver.resolve(parent.context.resources, R.layout.item_listing), parent, false)
        return listingViewHolderFactory.createListingViewHolder(itemView, navigateToProductDetailAction)
    }

    private fun createNumberOfItemsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutResolver.resolve(parent.context.resources, R.layout.item_number_of_items), parent, false)
        return numberOfItemsFactory.createNumberOfItemsViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder having been made for the same view type, so
        // getItemViewType and onCreateViewHolder must keep the same numbering.
        when (getItemViewType(position)) {
            LISTING_VIEWTYPE -> (viewHolder as ListingViewHolder).bind(getItem(position) as ProductListItem.Product)
            NUMBER_OF_ITEMS_VIEWTYPE -> (viewHolder as NumberOfItemsViewHolder).bind((getItem(position) as ProductListItem.NumberOfItems).count)
            else -> (viewHolder as CustomViewHolder).bind(getItem(position) as ProductListItem.CustomProductListItem)
        }
    }

    /**
     * Every custom item, whatever its own type, reaches CUSTOM_VIEWTYPE or the else branch and
     * takes customSpan.
     */
    override fun getSpanCount(position: Int): Int {
        return when (getItemViewType(position)) {
            LISTING_VIEWTYPE -> listingSpan
            NUMBER_OF_ITEMS_VIEWTYPE -> numberOfItemsSpan
            CUSTOM_VIEWTYPE -> customSpan
            else -> customSpan
        }
    }

    /**
     * Custom items start at 2, so a custom type of zero or more never collides with 0 and 1; a
     * null item at the position throws.
     */
    override fun getItemViewType(position: Int): Int = when (val item: ProductListItem? = getItem(position)) {
        is ProductListItem.Product -> LISTING_VIEWTYPE
        is ProductListItem.NumberOfItems -> NUMBER_OF_ITEMS_VIEWTYPE
        is ProductListItem.CustomProductListItem -> CUSTOM_VIEWTYPE + item.type
        null -> throw RuntimeException("Type no supported")
    }

    companion object {
        private const val NUMBER_OF_ITEMS_VIEWTYPE = 0
        private const val LISTING_VIEWTYPE = 1
        private const val CUSTOM_VIEWTYPE = 2

        // Custom view types are numbered after the built-in ones
        private const val CUSTOM_HOLDER_SHIFT = 2

        /**
         * Items count as the same row when their ids match and as unchanged when == says so; any
         * other difference triggers a rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductListItem>() {
            override fun areItemsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}

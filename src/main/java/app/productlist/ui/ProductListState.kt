/*
 * Read-only LiveData view of one product list item: its card model, labels, flags, wishlist data
 * and favourite-item model, all filled by bindProductListItem from a single item.
 */
package app.productlist.ui

import androidx.lifecycle.LiveData
import favourite.FavouriteItemListItem
import productmodel.ProductModel
import productmodel.ListItem
import wishlist.AddToWishlistDTO

interface ProductListState {
    val productCard: LiveData<ProductModel>
    val labels: LiveData<List<String>>
    val favouriteEnabled: LiveData<Boolean>
    val deliveryInfo: LiveData<AddToWishlistDTO>
    val variantEnabled: LiveData<Boolean>
    val price: LiveData<FavouriteItemListItem>

    fun bindProductListItem(productListItem: ListItem.Product): Unit
}

/*
 * Read-side contract for one wishlist row: LiveData fields that a view observes, the view models
 * the row shares, bindItem to fill the fields from a UiWishlistItem, and removeItem to request
 * that item's removal.
 */
package wishlist

import androidx.lifecycle.LiveData

import addtocart.AddToCartViewDTO as AddToCartViewDto

import app.selection.ListSelectionViewModel

import productmodel.ProductModel

import wishlistdomain.SelectionItem

import wishlistmodel.UiWishlist.UiWishlistItem

interface WishlistItemBinding {
    val productCard: LiveData<ProductModel>
    val selectionState: LiveData<AddToCartViewDto<SelectionItem>>
    val formsViewModel: ListSelectionViewModel
    val isRemovable: LiveData<Boolean>
    val attributesText: LiveData<String>
    val selectedItem: LiveData<UiWishlistItem>

    fun bindItem(uiWishlistItem: UiWishlistItem)
    val attributes: LiveData<List<String>>
    fun removeItem(uiWishlistItem: UiWishlistItem)
    val imageUrl: LiveData<String>
    val wishlistViewModel: WishlistViewModelApi
}

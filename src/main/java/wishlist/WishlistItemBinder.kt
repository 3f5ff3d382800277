/*
 * Turns one UiWishlistItem into LiveData fields that a wishlist row can observe, and sends the
 * row's remove action to the shared wishlist view model. bindItem fills every field from the item,
 * builds the product card through the injected mapper, and pushes the item's selection into the
 * forms view model. The fields hold no value until bindItem is first called, and each later call
 * replaces them all.
 */
package wishlist

import androidx.lifecycle.MutableLiveData

import addtocart.AddToCartViewDTO as AddToCartViewDto

import app.selection.ListSelectionViewModel

import mapper.ErrorMapper

import store.Price

import product.Availability
import selection.Selection

import productmodel.ProductModel

import wishlistdomain.SelectionItem
import wishlistdomain.WishlistItemIds

import wishlistmodel.UiWishlist.UiWishlistItem

class WishlistItemBinder constructor(
    private val uiWishlistItemToProductCard: ErrorMapper<ProductModel, UiWishlistItem>,
    override val wishlistViewModel: WishlistViewModelApi,
    override val formsViewModel: ListSelectionViewModel
) : WishlistItemBinding  {

    override val productCard: MutableLiveData<ProductModel> = MutableLiveData()
    override val attributes: MutableLiveData<List<String>> = MutableLiveData()
    val labels: MutableLiveData<List<String>> = MutableLiveData()
    val options: MutableLiveData<List<String>> = MutableLiveData()
    override val imageUrl: MutableLiveData<String> = MutableLiveData()
    val subtitle: MutableLiveData<String> = MutableLiveData()
    val priceInfo: MutableLiveData<Price> = MutableLiveData()
    val availability: MutableLiveData<Availability> = MutableLiveData()
    val outOfStock: MutableLiveData<Boolean> = MutableLiveData()
    override val isRemovable: MutableLiveData<Boolean> = MutableLiveData()
    override val attributesText: MutableLiveData<String> = MutableLiveData()
    override val selectedItem: MutableLiveData<UiWishlistItem> = MutableLiveData()
    override val selectionState: MutableLiveData<AddToCartViewDto<SelectionItem>> = MutableLiveData()

    override fun bindItem(uiWishlistItem: UiWishlistItem) {
        productCard.postValue(uiWishlistItemToProductCard.map(uiWishlistItem))
        labels.postValue(uiWishlistItem.labels)
        options.postValue(uiWishlistItem.options)
        attributes.postValue(uiWishlistItem.attributes)
        subtitle.postValue(uiWishlistItem.subtitle)

        imageUrl.postValue(uiWishlistItem.imageUrl)
        priceInfo.postValue(uiWishlistItem.price)

        availability.postValue(uiWishlistItem.availability)
        // Out-of-stock comes from an equality check against Availability.OutOfStock, so any other
        // availability value posts false.
        outOfStock.postValue(uiWishlistItem.availability == Availability.OutOfStock)

        selectionState.postValue(uiWishlistItem.selection)
        selectedItem.postValue(uiWishlistItem)
        // This is a direct call, while the LiveData writes around it are posted and delivered
        // later on the main thread.
        formsViewModel.updateSelection(uiWishlistItem.selection.item)

        // Only items whose ids are the Removable variant show as removable.
        isRemovable.postValue(uiWishlistItem.wishlistItemIds is WishlistItemIds.Removable)
        attributesText.postValue(uiWishlistItem.selection.item.selections.toAttributesText())
    }

    private fun List<Selection>.toAttributesText(): String {
        // The empty case returns early because reduce in joinTo throws on an empty list; for
        // selection values Red and M the result is "Red, M".
        if (isEmpty()) return ""
        return map(
            Selection::value
        ).joinTo(", ")
    }

    private fun List<String>.joinTo(separator: String): String {
        // Folds from the left, so ["a", "b", "c"] with ", " gives "a, b, c"; the list must not be
        // empty.
        return reduce { acc, s -> acc + separator + s }
    }

    /**
     * Delegates to the view model, which runs the removal and reports any failure through its own
     * failures stream.
     */
    override fun removeItem(uiWishlistItem: UiWishlistItem) {
        wishlistViewModel.removeFromWishlist2(
            wishlistItemIds = uiWishlistItem.wishlistItemIds,
            name = uiWishlistItem.name
        )
    }

    private companion object
}

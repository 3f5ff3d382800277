/*
 * Holds LiveData for one product list item. bindProductListItem copies fields straight from the
 * item and runs three mappers to fill the card, favourite-item and wishlist values. The favourite
 * and variant flags are set once at construction from the listing config, so they do not change
 * per item. The card and wishlist values are posted, so they arrive after the other fields.
 */
package app.productlist.ui

import androidx.lifecycle.MutableLiveData
import favourite.FavouriteItemListItem
import forms.Form
import listingconfig.ListingConfig
import listingconfig.ListingConfigProvider
import listingconfig.ListingType
import mapper.ErrorMapper
import store.Price
import productmodel.ProductModel
import productmapper.UiListingToAddToWishlistDTOMapper
import productmodel.ListItem
import wishlist.AddToWishlistDTO

class ProductListStateImpl(
    productListItemToFavouriteItemListItemMapper: ErrorMapper<FavouriteItemListItem, ListItem.Product>,
    productListItemToProductCardMapper: ErrorMapper<ProductModel, ListItem.Product>,
    uiListingToAddToWishlistDTOMapper: UiListingToAddToWishlistDTOMapper,
) : ProductListState {
    private val favouriteMapper = productListItemToFavouriteItemListItemMapper
    private val productCardMapper = productListItemToProductCardMapper
    private val wishlistMapper = uiListingToAddToWishlistDTOMapper
    /**
     * The config reference is taken once at construction and reused for both flags and the
     * wishlist mapping.
     */
    private val featureFlags: ListingConfig = ListingConfigProvider.instance.config

    val selectedProduct = MutableLiveData<ListItem.Product>()
    val productId = MutableLiveData<String>()
    val productName = MutableLiveData<String>()
    override val labels = MutableLiveData<List<String>>()
    val rating = MutableLiveData<Float>()
    val reviewCount = MutableLiveData<Int>()
    val tags = MutableLiveData<List<String>>()
    val categories = MutableLiveData<List<String>>()
    val options = MutableLiveData<List<Form>>()
    val promotion = MutableLiveData<Price>()
    val inStock = MutableLiveData<Boolean>()
    override val productCard = MutableLiveData<ProductModel>()
    override val price = MutableLiveData<FavouriteItemListItem>()
    override val favouriteEnabled = MutableLiveData<Boolean>(featureFlags.isFavouriteEnabled)
    /**
     * True for every listing type except VARIANT.
     */
    override val variantEnabled = MutableLiveData<Boolean>(featureFlags.listingType != ListingType.VARIANT)
    override val deliveryInfo = MutableLiveData<AddToWishlistDTO>()

    override fun bindProductListItem(productListItem: ListItem.Product) {
        // setValue must run on the main thread, so bind must be called there; observers see these
        // values at once.
        selectedProduct.setValue(productListItem)
        productId.setValue(productListItem.id)
        productName.setValue(productListItem.name)
        labels.setValue(productListItem.labels.names)
        rating.setValue(productListItem.rating.average)
        reviewCount.setValue(productListItem.rating.count)
        tags.setValue(productListItem.tags)
        categories.setValue(productListItem.categories)
        // Only the first form group is exposed; an item with no forms yields an empty list rather
        // than null.
        options.setValue(productListItem.forms.firstOrNull() ?: emptyList())
        price.setValue(favouriteMapper.map(productListItem))
        promotion.setValue(productListItem.price)
        inStock.setValue(productListItem.inStock)
        // Posted rather than set, so observers get the card and wishlist data on a later
        // main-thread pass; if the item is bound twice before that pass, only the last posted
        // value is delivered.
        productCard.postValue(productCardMapper.map(productListItem))
        deliveryInfo.postValue(wishlistMapper.map(
            productListItem,
            featureFlags.listingType
        ))
    }
}

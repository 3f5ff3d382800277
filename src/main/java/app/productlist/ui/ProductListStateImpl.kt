package app.productlist.ui

import androidx.lifecycle.MutableLiveData
import favourite.FavouriteItemListItem
import forms.Form
import listingconfig.ListingConfig
import listingconfig.ListingConfigProvider
import listingconfig.ListingType
import mapper.ErrorMapper
import pricing.Price
import productcard.ProductModel
import productmapper.UiListingToAddToWishlistDTOMapper
import productmodel.ListItem
import wa0.p_2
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
     * Read once at construction, so later config changes do not reach this instance.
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
    /**
     * Seeded from config rather than from bound items, so they hold values before the first bind.
     */
    override val favouriteEnabled = MutableLiveData<Boolean>(featureFlags.isFavouriteEnabled)
    /**
     * True for every listing type except VARIANT.
     */
    override val variantEnabled = MutableLiveData<Boolean>(featureFlags.listingType != ListingType.VARIANT)
    override val deliveryInfo = MutableLiveData<AddToWishlistDTO>()

    override fun bindProductListItem(productListItem: ListItem.Product) {
        selectedProduct.o(productListItem)
        productId.o(productListItem.id)
        productName.o(productListItem.name)
        labels.o(productListItem.labels.names)
        rating.o(productListItem.rating.average)
        reviewCount.o(productListItem.rating.count)
        tags.o(productListItem.tags)
        categories.o(productListItem.categories)
        // A null result from the forms conversion becomes an empty list, so observers never see
        // null options.
        options.o(p_2.Y(productListItem.forms) ?: emptyList())
        price.o(favouriteMapper.map(productListItem))
        promotion.o(productListItem.price)
        inStock.o(productListItem.inStock)
        // These two values use l rather than o, unlike the fields above.
        productCard.l(productCardMapper.map(productListItem))
        // The wishlist DTO depends on the listing type as well as the item.
        deliveryInfo.l(wishlistMapper.map(
            productListItem,
            featureFlags.listingType
        ))
    }
}

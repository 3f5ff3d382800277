package app.modules.productlist

import app.productlist.ui.ProductListState
import app.productlist.ui.ProductListStateImpl
import app.productlist.ui.ProductListViewModel
import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import productlisting.DefaultCustomViewHolderFactory
import productlisting.ListingFactory
import productlisting.ListingFactoryImpl
import productlisting.ListingViewHolderFactoryImpl
import productlisting.NumberOfItemsFactoryImpl
import productmapper.DomainToProductListItemMapper
import productmapper.DomainToProductListItemMapperImpl
import productmapper.UiListingToAddToWishlistDTOMapper
import productmapper.UiListingToFavouriteItemMapper
import productmapper.UiListingToProductCardMapper
import retrofit2.Retrofit
import usecase.GetProductList
import usecase.GetProductListImpl

/**
 * The product list area: the product API, the paged product list and its rows, and the product
 * list view model under the name the platform module (app/platform/di2) resolves it by.
 */
object ProductListModule {
    private val productListModule: Module = module {
        single<ProductApi> { get<Retrofit>().create(ProductApi::class.java) }
        factory<GetProductList> { GetProductListImpl(get(), get()) }
        factory<DomainToProductListItemMapper> { DomainToProductListItemMapperImpl() }
        viewModel(named("Platform" + ProductListViewModel::class.java.name)) { ProductListViewModel(get(), get()) }
        factory<ProductListState> {
            ProductListStateImpl(
                UiListingToFavouriteItemMapper(),
                UiListingToProductCardMapper(androidContext().resources, get()),
                UiListingToAddToWishlistDTOMapper(),
            )
        }
        factory<ListingFactory> { ListingFactoryImpl(ListingViewHolderFactoryImpl(), NumberOfItemsFactoryImpl(), DefaultCustomViewHolderFactory()) }
    }

    fun getModule(): Module = productListModule
}

/*
 * Declares the product list and search definitions. The product list view model is registered
 * under "Platform" plus its class name. The filters screen reaches the same instance by resolving
 * that name from the Fragment passed in, so the filters act on the list that opened them.
 * FiltersViewModelImpl is built over a given FiltersScreenViewModel, so callers must pass the
 * Fragment or the screen model as parameters.
 */
package app.modules.productlist

import androidx.fragment.app.Fragment
import app.contracts.ShippingAddressController
import app.filters.FilterStateFactory
import app.filters.GridLayoutManagerFactory
import app.filters.viewmodel.FiltersScreenViewModel
import app.filters.viewmodel.FiltersScreenViewModelImpl
import app.filters.viewmodel.FiltersViewModelImpl
import app.viewmodel.koin.resolveViewModel
import filtermapper.DomainToUiFilterListMapper
import filtermapper.GetSelectedFilters
import z30.FiltersStoreImpl
import tracking.ProductListTracker
import app.di.network.ProductSearchRepositoryDefinition
import app.di.network.SearchApiDefinition
import app.productlist.ui.ProductListState
import app.productlist.ui.ProductListStateImpl
import app.productlist.ui.ProductListViewModel
import app.search.analytics.SearchAnalytics
import app.search.analytics.SearchAnalyticsTracker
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
import mapper.DtoItemMapper
import mapper.ItemDtoMapper
import mapper.ListMapper
import retrofit2.Retrofit
import searchhistory.SearchHistoryRepositoryImpl
import usecase.GetProductList
import usecase.GetProductListImpl

/**
 * The product list area: the product API, the paged product list and its rows, and the product
 * list view model under the name the platform module (app/platform/di2) resolves it by; the
 * searches (history in the Room database, predictions from the server) and their tracking; the
 * filters screen over the product list view model of the list that opens it.
 */
object ProductListModule {
    private val productListModule: Module = module {
        // A single, so the product Retrofit proxy is created once from NetworkModule's Retrofit.
        single<ProductApi> { get<Retrofit>().create(ProductApi::class.java) }
        factory<GetProductList> { GetProductListImpl(get(), get()) }
        factory<DomainToProductListItemMapper> { DomainToProductListItemMapperImpl() }
        // The filters screen below must build exactly this qualifier string; any difference makes
        // its lookup miss this list view model.
        viewModel(named("Platform" + ProductListViewModel::class.java.name)) { ProductListViewModel(get(), get()) }
        factory<ProductListState> {
            // Each state gets fresh listing mappers, and the product card mapper uses application
            // Resources.
            ProductListStateImpl(
                UiListingToFavouriteItemMapper(),
                UiListingToProductCardMapper(androidContext().resources, get()),
                UiListingToAddToWishlistDTOMapper(),
            )
        }
        factory(definition = SearchApiDefinition)
        // Search history is registered only under ShippingAddressController, so that is the one
        // type that finds it.
        factory<ShippingAddressController> { SearchHistoryRepositoryImpl(get(), ListMapper(DtoItemMapper()), ItemDtoMapper()) }
        factory(definition = ProductSearchRepositoryDefinition)
        factory<SearchAnalytics> { SearchAnalyticsTracker(get()) }
        // The FiltersStoreImpl created here is the store that FiltersViewModelImpl later takes
        // through screen.filtersStore.
        viewModel { (owner: Fragment) ->
            FiltersScreenViewModelImpl(
                owner.resolveViewModel(named("Platform" + ProductListViewModel::class.java.name), ProductListViewModel::class, null),
                FiltersStoreImpl(),
                DomainToUiFilterListMapper(),
                GetSelectedFilters(),
                ProductListTracker(get()),
            )
        }
        factory(definition = FilterStateFactory)
        // Takes screen.filtersStore instead of making a store, so both filter models work on one
        // store.
        viewModel { (screen: FiltersScreenViewModel) -> FiltersViewModelImpl(screen, get(), screen.filtersStore) }
        factory(definition = GridLayoutManagerFactory)
        // Every resolution assembles the listing factory from new view holder, item count and
        // custom view holder factories.
        factory<ListingFactory> { ListingFactoryImpl(ListingViewHolderFactoryImpl(), NumberOfItemsFactoryImpl(), DefaultCustomViewHolderFactory()) }
    }

    fun getModule(): Module = productListModule
}

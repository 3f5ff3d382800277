/*
 * Builds one Koin module that wires the product-list filter screen. Each nested object is a
 * definition lambda that receives the resolving Scope and the call's ParametersHolder, and
 * filterModuleBlock registers each one as a factory or a view model. Collaborators are pulled from
 * the same scope, so the object graph is resolved at each get rather than when the module is
 * built. The group, selected-filter and toggle view models all take their FiltersStore from a
 * FiltersViewModel found through the navigation graph, and that is how they share filter state
 * with the filter screen. Every definition that reads a Context expects it as parameter 0.
 */
package app.filters

import app.filters.viewmodel.FilterGroupViewModel
import app.filters.viewmodel.FilterGroupViewModelImpl
import app.filters.viewmodel.FiltersScreenViewModelImpl
import app.filters.viewmodel.FiltersViewModel
import app.filters.viewmodel.SelectedFilterViewModel
import app.filters.viewmodel.SelectedFilterViewModelImpl
import app.filters.viewmodel.ToggleFilterViewModel
import app.filters.viewmodel.ToggleFilterViewModelImpl
import android.content.Context
import android.content.res.Resources
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import productmodel.ProductModel
import com.google.android.flexbox.FlexboxLayoutManager
import cy.ContextHelper
import fv.ProductListTracker
import hv.ProductsSource
import iv.SortFilter
import k40.NavigationIds
import mapper.ErrorMapper
import ly.ErrorType
import m40.PriceRange
import m40.PriceRangeImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import q40.FilterSource
import q40.FilterSourceImpl
import q40.ProductFilterMapper
import q40.ProductFilterMapperImpl
import q40.ProductListRepository
import q40.ProductListRepositoryImpl
import q40.ProductListUseCase
import q40.SortTypeStringMapper
import q40.SortTypeToStringMapper
import q40.UiListingToFavouriteItemMapper
import q40.UiListingToProductCardMapper
import r40.ListItem
import app.productlist.ui.ProductListViewModel
import app.productlist.ui.ProductListViewModelImpl
import u30.ProductAdapter
import u30.ProductAdapterImpl
import v30.DefaultState
import v30.DefaultStateImpl
import v30.FilterState
import v30.FilterStateImpl
import v30.OpenMultiSelection
import v30.OpenMultiSelectionImpl
import v30.ProductAdapterDependency
import v30.ProductAdapterDependencyImpl
import v30.SortOption
import v30.SortOptionImpl
import messages.ContextParameters
import x30.DomainToUiFilterListMapper
import x30.DomainToUiFilterListMapperImpl
import x30.FilterMapperFactory
import x30.GetSelectedFilters
import x30.UiToDomainFilterCustomMapper
import x30.UiToDomainFilterMapper
import x30.UiToDomainFilterMultiSelectionItemMapper
import x30.UiToDomainFilterMultiSelectionMapper
import x30.UiToDomainFilterPriceMapper
import x30.UiToDomainFilterToggleMapper
import z30.FiltersStore
import z30.FiltersStoreImpl

object FilterMapperRegistry {

    /**
     * Qualifier strings are the mappers' fully qualified JVM class names. For example,
     * UiListingToFavouriteItemMapper gives "q40.UiListingToFavouriteItemMapper", so each name is
     * unique per class and changes if the class is moved or renamed.
     */
    private val favouriteItemMapperName = UiListingToFavouriteItemMapper::class.java.name
    private val productCardMapperName = UiListingToProductCardMapper::class.java.name
    private val sortTypeMapperName = SortTypeToStringMapper::class.java.name
    private val filterMapperName = UiToDomainFilterMapper::class.java.name
    private val filterPriceMapperName = UiToDomainFilterPriceMapper::class.java.name
    private val filterToggleMapperName = UiToDomainFilterToggleMapper::class.java.name
    private val multiSelectionMapperName =
        UiToDomainFilterMultiSelectionMapper::class.java.name
    private val multiSelectionItemMapperName =
        UiToDomainFilterMultiSelectionItemMapper::class.java.name
    private val customFilterMapperName =
        UiToDomainFilterCustomMapper::class.java.name

    /**
     * Returns the single Module built when this object is initialised, so repeated calls hand back
     * the same instance rather than rebuilding the definitions.
     */
    fun getFilterModule() = filterModule

    /**
     * These getters expose the qualifier strings so that other code can resolve, or declare, a
     * definition under exactly the name filterModuleBlock uses.
     */
    val sortTypeMapperNameValue: String
        get() = sortTypeMapperName

    val favouriteItemMapperNameValue: String
        get() = favouriteItemMapperName

    val productCardMapperNameValue: String
        get() = productCardMapperName

    val customFilterMapperNameValue: String
        get() = customFilterMapperName

    val filterMapperNameValue: String
        get() = filterMapperName

    val multiSelectionMapperNameValue: String
        get() = multiSelectionMapperName

    val multiSelectionItemMapperNameValue: String
        get() = multiSelectionItemMapperName

    val priceFilterMapperName: String
        get() = filterPriceMapperName

    val toggleFilterMapperName: String
        get() = filterToggleMapperName

    object PriceRangeDefinition : Function2<Scope, ParametersHolder, PriceRange> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = PriceRangeImpl()
    }

    /**
     * Parameter 0 must be a Function1. Type erasure means the lookup checks only that it is some
     * Function1, not its argument or return types.
     */
    object OpenMultiSelectionDefinition : Function2<Scope, ParametersHolder, OpenMultiSelection> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = OpenMultiSelectionImpl(
            parametersHolder.elementAt(0, Function1::class)
        )
    }

    object SortOptionDefinition : Function2<Scope, ParametersHolder, SortOption> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = SortOptionImpl()
    }

    object FilterStateDefinition : Function2<Scope, ParametersHolder, FilterState> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = FilterStateImpl()
    }

    object DefaultStateDefinition : Function2<Scope, ParametersHolder, DefaultState> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = DefaultStateImpl()
    }

    /**
     * Gets the FiltersViewModel held by the navigation graph's ViewModelStoreOwner and hands its
     * filtersStore to the new group view model, so edits made here reach the store the filter
     * screen uses. FiltersStore itself is registered as a factory, so resolving it directly would
     * give a fresh store that no one else holds.
     */
    object FilterItemDefinition : Function2<Scope, ParametersHolder, FilterGroupViewModel> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ): FilterGroupViewModelImpl {
            // The Context is used both to find the nav host fragment and, forwarded through
            // ContextParameters, as a parameter when the FiltersViewModel is resolved.
            val context = parametersHolder.elementAt<Context>(0, Context::class)
            val navGraphId = NavigationIds.navGraphId
            // Falls back to the root Koin scope when the nav graph's view model store is unavailable
            val filtersViewModel = try {
                // The !! turns a missing nav host fragment into a NullPointerException, which the
                // catch below handles like any other lookup failure, such as a navGraphId that is
                // not on the back stack.
                ContextHelper.getFragmentFromNavHostFragment(context)!!
                    .findNavController()
                    .getViewModelStoreOwner(navGraphId)
                    .getViewModel(null, FiltersViewModel::class, ContextParameters.of(context, null))
            } catch (e: Exception) {
                // The root-scope lookup bypasses the nav graph's ViewModelStore, so the view model
                // returned here is not taken from that store.
                GlobalContext.get().scopeRegistry.rootScope
                    .get<FiltersViewModel>(FiltersViewModel::class, null, ContextParameters.of(context, null))
            }
            return FilterGroupViewModelImpl(
                filtersStore = filtersViewModel.filtersStore
            )
        }
    }

    /**
     * Uses the same lookup and fallback as FilterItemDefinition and differs only in the wrapped
     * view model. Any change to how the FiltersViewModel is found has to be made in all three
     * copies.
     */
    object SelectedFilterDefinition : Function2<Scope, ParametersHolder, SelectedFilterViewModel> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ): SelectedFilterViewModelImpl {
            val context = parametersHolder.elementAt<Context>(0, Context::class)
            val navGraphId = NavigationIds.navGraphId
            // Falls back to the root Koin scope when the nav graph's view model store is unavailable
            val filtersViewModel = try {
                ContextHelper.getFragmentFromNavHostFragment(context)!!
                    .findNavController()
                    .getViewModelStoreOwner(navGraphId)
                    .getViewModel(null, FiltersViewModel::class, ContextParameters.of(context, null))
            } catch (e: Exception) {
                GlobalContext.get().scopeRegistry.rootScope
                    .get<FiltersViewModel>(FiltersViewModel::class, null, ContextParameters.of(context, null))
            }
            return SelectedFilterViewModelImpl(
                filtersStore = filtersViewModel.filtersStore
            )
        }
    }

    /**
     * Builds the toggle filter view model with the same shared-store lookup as the two definitions
     * above.
     */
    object FiltersViewStateDefinition : Function2<Scope, ParametersHolder, ToggleFilterViewModel> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ): ToggleFilterViewModelImpl {
            val context = parametersHolder.elementAt<Context>(0, Context::class)
            val navGraphId = NavigationIds.navGraphId
            // Falls back to the root Koin scope when the nav graph's view model store is unavailable
            val filtersViewModel = try {
                ContextHelper.getFragmentFromNavHostFragment(context)!!
                    .findNavController()
                    .getViewModelStoreOwner(navGraphId)
                    .getViewModel(null, FiltersViewModel::class, ContextParameters.of(context, null))
            } catch (e: Exception) {
                GlobalContext.get().scopeRegistry.rootScope
                    .get<FiltersViewModel>(FiltersViewModel::class, null, ContextParameters.of(context, null))
            }
            return ToggleFilterViewModelImpl(
                filtersStore = filtersViewModel.filtersStore
            )
        }
    }

    object FilterStateHolderDefinition : Function2<Scope, ParametersHolder, FilterSource> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = FilterSourceImpl()
    }

    /**
     * Each get returns a new FlexboxLayoutManager for the Context in parameter 0. A LayoutManager
     * can be attached to only one RecyclerView, so every list must resolve its own. The flex
     * direction is set on each instance before it is returned.
     */
    object FlexboxLayoutManagerDefinition : Function2<Scope, ParametersHolder, RecyclerView.LayoutManager> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) =
            FlexboxLayoutManager(parametersHolder.elementAt<Context>(0, Context::class)).apply {
                setFlexDirection(0)
            }
    }

    /**
     * As a factory, every resolution creates an independent FiltersStoreImpl. Shared filter state
     * therefore travels through FiltersViewModel.filtersStore rather than through this definition.
     */
    object FiltersStoreDefinition : Function2<Scope, ParametersHolder, FiltersStore> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = FiltersStoreImpl()
    }

    /**
     * Builds the ProductFilterMapper over a FilterSource taken from the same scope. Since
     * FilterSource is also a factory, each mapper gets its own FilterSourceImpl.
     */
    object FilterViewStateDefinition : Function2<Scope, ParametersHolder, ProductFilterMapper> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = ProductFilterMapperImpl(
            scopeContext.get<FilterSource>(FilterSource::class, null, null)
        )
    }

    /**
     * Builds the product list view model from a ProductsSource and a ProductListUseCase. Both must
     * be resolvable from the calling scope, or get throws when the view model is created.
     */
    object ProductListViewModelApiDefinition : Function2<Scope, ParametersHolder, ProductListViewModel> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = ProductListViewModelImpl(
            scopeContext.get<ProductsSource>(ProductsSource::class, null, null),
            scopeContext.get<ProductListUseCase>(ProductListUseCase::class, null, null)
        )
    }

    /**
     * Produces the FiltersViewModel as a FiltersScreenViewModelImpl. It is linked to the
     * ProductListViewModel held by the context's ViewModelStoreOwner, so the filter screen works
     * on the same instance as other users of that owner.
     */
    object ProductListViewModelDefinition : Function2<Scope, ParametersHolder, FiltersViewModel> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ): FiltersScreenViewModelImpl {
            val context = parametersHolder.elementAt<Context>(0, Context::class)
            // Falls back to the root Koin scope when the owner's view model store is unavailable
            val productListViewModel = try {
                // Any exception while getting the owner or the view model, not only an unavailable
                // store, switches to the fallback.
                ContextHelper.getViewModelStoreOwner(context)
                    .getViewModel(null, ProductListViewModel::class, ContextParameters.of(context, null))
            } catch (e: Exception) {
                GlobalContext.get().scopeRegistry.rootScope
                    .get<ProductListViewModel>(ProductListViewModel::class, null, ContextParameters.of(context, null))
            }
            return FiltersScreenViewModelImpl(
                productListViewModel = productListViewModel,
                filtersStore = scopeContext.get(FiltersStore::class, null, null),
                mapper = scopeContext.get(DomainToUiFilterListMapper::class, null, null),
                getSelectedFilters = scopeContext.get(GetSelectedFilters::class, null, null),
                productListTracker = scopeContext.get(
                    ProductListTracker::class,
                    null,
                    null
                )
            )
        }
    }

    /**
     * ProductAdapterImpl is cast to ProductAdapter<Any, *>. Because of erasure, only the raw type
     * is checked at runtime, and the suppression silences the compiler warning about the generic
     * arguments.
     */
    object ProductAdapterDefinition : Function2<Scope, ParametersHolder, ProductAdapter<Any, *>> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = ProductAdapterImpl(
            dependency = scopeContext.get(ProductAdapterDependency::class, null, null)
        ) as ProductAdapter<Any, *>
    }

    object ProductAdapterDependencyDefinition : Function2<Scope, ParametersHolder, ProductAdapterDependency> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = ProductAdapterDependencyImpl()
    }

    object ProductListRepositoryDefinition : Function2<Scope, ParametersHolder, ProductListRepository> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = ProductListRepositoryImpl()
    }

    /**
     * Wraps a FilterMapperFactory taken from the scope, which must be resolvable there when this
     * mapper is requested.
     */
    object DomainToUiFilterListMapperDefinition : Function2<Scope, ParametersHolder, DomainToUiFilterListMapper> {
        override fun invoke(
            scopeContext: Scope,
            parametersHolder: ParametersHolder,
        ) = DomainToUiFilterListMapperImpl(
            mapperFactory = scopeContext.get(
                FilterMapperFactory::class,
                null,
                null
            )
        )
    }

    /**
     * Combines Resources with an inner ErrorMapper resolved under the literal qualifier
     * "CustomSortTypeMapperName", which filterModuleBlock registers with SortTypeStringDefinition.
     * The two strings must stay identical, or the named lookup throws.
     */
    object SortTypeMapperDefinition : Function2<Scope, ParametersHolder, ErrorMapper<String, SortFilter>> {
        override fun invoke(scopeContext: Scope, parametersHolder: ParametersHolder): SortTypeToStringMapper {
            return SortTypeToStringMapper(
                resources = scopeContext
                    .get(Resources::class, null, null),
                viewSortFilterMapper = scopeContext
                    .get(
                        ErrorMapper::class,
                        named("CustomSortTypeMapperName"),
                        null
                    )
            )
        }
    }

    /**
     * Supplies the inner mapper that SortTypeMapperDefinition requests by name, and it needs no
     * dependencies.
     */
    object SortTypeStringDefinition : Function2<Scope, ParametersHolder, ErrorMapper<String, SortFilter.Option>> {
        override fun invoke(scopeContext: Scope, parametersHolder: ParametersHolder) =
            SortTypeStringMapper()
    }

    /**
     * Registered under favouriteItemMapperName, so callers must request it with that qualifier; a
     * get without a qualifier will not match it.
     */
    object FavouriteItemMapperDefinition : Function2<Scope, ParametersHolder, ErrorMapper<ErrorType, ListItem.Item>> {
        override fun invoke(scopeContext: Scope, parametersHolder: ParametersHolder) =
            UiListingToFavouriteItemMapper()
    }

    object ProductCardMapperDefinition : Function2<Scope, ParametersHolder, ErrorMapper<ProductModel, ListItem.Item>> {
        override fun invoke(scopeContext: Scope, parametersHolder: ParametersHolder) =
            UiListingToProductCardMapper()
    }

    /**
     * The ErrorMapper definitions carry qualifiers because Koin keys definitions by class without
     * generic arguments. Without qualifiers, the mappers for ListItem.Item, String and
     * SortFilter.Option would all register as plain ErrorMapper and clash. factory yields a new
     * instance per get, while viewModel lets the ViewModelStore that requests it keep the
     * instance.
     */
    private val filterModuleBlock: Module.() -> Unit = {
        factory(named(favouriteItemMapperName), FavouriteItemMapperDefinition)
        factory(named(productCardMapperName), ProductCardMapperDefinition)
        factory(named(sortTypeMapperName), SortTypeMapperDefinition)
        factory(named("CustomSortTypeMapperName"), SortTypeStringDefinition)
        factory(definition = PriceRangeDefinition)
        factory(definition = FilterStateHolderDefinition)
        factory(definition = FilterViewStateDefinition)
        factory(definition = ProductListRepositoryDefinition)
        factory(definition = FiltersStoreDefinition)
        factory(definition = DomainToUiFilterListMapperDefinition)
        factory(definition = SortOptionDefinition)
        factory(definition = FilterStateDefinition)
        factory(definition = OpenMultiSelectionDefinition)
        factory(definition = DefaultStateDefinition)
        factory(definition = ProductAdapterDefinition)
        factory(definition = ProductAdapterDependencyDefinition)
        factory(definition = FilterItemDefinition)
        factory(definition = SelectedFilterDefinition)
        factory(definition = FiltersViewStateDefinition)
        factory(definition = FlexboxLayoutManagerDefinition)
        viewModel(definition = ProductListViewModelDefinition)
        viewModel(definition = ProductListViewModelApiDefinition)
    }

    /**
     * Declared after filterModuleBlock because object properties initialise in declaration order
     * and module() runs the block immediately. Moved above it, the block and the qualifier names
     * it reads would still be null.
     */
    private val filterModule = module(moduleDeclaration = filterModuleBlock)

}

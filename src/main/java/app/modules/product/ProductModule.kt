/*
 * Declares the product page's definitions. The detail view model is assembled from fresh helpers
 * plus a recently viewed use case over the Room database single. Other screens reach the page's
 * models by resolving them from the activity's ViewModelStore, so they share that state instead of
 * making their own. The subscription list, for example, casts the detail model's
 * productDetailViewModel to ProductDetailSubscriptionState. Definitions that take a Context must
 * be resolved with parametersOf(context).
 */
package app.modules.product

import android.content.Context
import app.client.mapper.SubscriptionMapper
import app.melnoza.ui.BaseFormListAdapter
import app.product.mapper.CustomDataToAfSubscriptionMapper
import app.product.mapper.GreetingCardProductDetailMapper
import app.product.mapper.ProductDetailMapper
import app.product.mapper.StringToProductTypeMapper
import app.melnoza.ui.MelnoZaAdapter
import app.picker.ItemPickerFactory
import com.arenaflowers.arenaflowers.R
import formfactory.FormPickerItemViewModelFactory
import forms.Form
import qualifiers.FormPickerQualifier
import app.product.model.UiProductDetail
import app.productdetail2.SubscriptionSelectionUpdater
import app.productdetail3.ProductDetailViewModel
import app.selection.ListSelectionViewModelImpl
import app.selection.usecase.VariantFormSelection
import app.selection2.DefaultProductSelector
import app.selection2.DefaultSelectionRepository
import app.subscription3.SubscriptionListState
import app.subscription3.SubscriptionListViewModel
import app.viewmodel.koin.resolveViewModel
import app.share2.ConstantShareLinkProvider
import app.share2.ShareViewModel
import app.video2.ProductVideoHandler
import app.video2.ProductVideoTracker
import app.cardselect.CardSelectorViewModelImpl
import app.cardselect.EmptyCardHandler
import app.cardselect.EmptyCardHandlerImpl
import app.cardselect.UiCardHandler
import app.cardselect.UiCardHandlerImpl
import app.cardselector.CardSelectorContract
import app.cardselector.CardSelectorProxy
import cardviewmodel.CardSelectorViewModel
import app.cardselect.CardSelectorViewModel as ChooseCardViewModel
import org.koin.dsl.bind
import util.ContextHelper
import variants.VariantItemBuilder
import cardviewmodel.GreetingCardSelectorViewModel
import cart.AddToCartUseCase
import cart.AddToCartUseCaseImpl
import checkout.cart.CartService
import com.obvador.app.platform.data.network.api.product.apis.ProductDetailApi
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import extensions.toViewModelStoreOwner
import mapper.DomainToUiProductDetailMapper
import mapper.ErrorMapper
import mappers.VariantToCartTrackerDTOMapper
import melnoza.SectionViewModel
import messages.createMessageSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import product.detail.subscription.ProductDetailSubscriptionState
import product.detail.subscription.ProductDetailSubscriptionViewModel
import productdetail.FormOrigin
import productselection.MainAddToCartViewModelImpl
import productselection.ProductSelectionViewModel
import productselection.ProductSelectionViewModelImpl
import recentlyviewed.GetRecentlyViewedIdsUseCase
import recentlyvieweddata.RecentlyViewedProductsRepositoryImpl
import retrofit2.Retrofit
import stock.GetStockTypeImpl
import stocktype.PickerState
import tracking.PdpCatalogueTrackerImpl
import uimapper.DomainToUiListFormWithStockMapperImpl
import usecase.GetProductDetail
import usecase.GetProductDetailImpl
import y20.DomainToUiListMapperImpl

/**
 * The product page's definitions: its detail from the server, the page's view models (one each
 * per activity: the detail, the card choice, adding to cart, sharing; the card screens' own, over the page's card choice),
 * the platform's product selection
 * and adding its variant to the cart.
 */
object ProductModule {
    private val productModule: Module = module {
        single<ProductDetailApi> { get<Retrofit>().create(ProductDetailApi::class.java) }
        factory<GetProductDetail> {
            GetProductDetailImpl(
                get(), get(), get(),
                ProductDetailMapper(GreetingCardProductDetailMapper(get()), CustomDataToAfSubscriptionMapper(get()), StringToProductTypeMapper()),
                SubscriptionMapper()
            )
        }
        // The cart service is looked up under "Platform" plus CartService's fully qualified class
        // name, the same scheme the selection and product list names use. Whichever module
        // registers it must use exactly that string.
        factory<AddToCartUseCase> { AddToCartUseCaseImpl(get(named("Platform" + CartService::class.java.name)), get(), get()) }
        // viewModel ties the instance to the requesting ViewModelStoreOwner. Resolving it again
        // from the same owner returns the same ProductDetailViewModel, which is what the
        // subscription list relies on.
        viewModel {
            ProductDetailViewModel(
                get(),
                ListSelectionViewModelImpl(DomainToUiListMapperImpl()),
                DefaultProductSelector(DefaultSelectionRepository(VariantFormSelection(), VariantFormSelection())),
                PdpCatalogueTrackerImpl(get()),
                ProductDetailSubscriptionViewModel(get(), SubscriptionSelectionUpdater()),
                DomainToUiProductDetailMapper(),
                GetRecentlyViewedIdsUseCase(RecentlyViewedProductsRepositoryImpl(get<RoomPoqDatabase>().getRecentlyViewedDao()), get()),
                object : ErrorMapper<FormOrigin, UiProductDetail> {
                    // Builds the form origin from the shown product's productId and listingId; map
                    // takes UiProductDetail and returns FormOrigin.
                    override fun map(origin: UiProductDetail) = FormOrigin(origin.productId, origin.listingId)
                }
            )
        }
        // Registered under CardSelectorViewModel, so pageCardSelector's lookup by that class finds
        // this GreetingCardSelectorViewModel in the activity's store.
        viewModel<CardSelectorViewModel> { GreetingCardSelectorViewModel() }
        // The card choice and card message screens, over the page's (the activity's) card choice.
        viewModel { (context: Context) -> CardSelectorViewModelImpl(context.pageCardSelector(), VariantItemBuilder()) } bind ChooseCardViewModel::class
        // The same pattern: CardSelectorContract resolves this proxy, which is built over the
        // activity's shared card selector.
        viewModel { (context: Context) -> CardSelectorProxy(context.pageCardSelector()) } bind CardSelectorContract::class
        factory<UiCardHandler> { UiCardHandlerImpl() }
        factory<EmptyCardHandler> { EmptyCardHandlerImpl() }
        // The platform selection definition below resolves this class from the context's owner.
        // The selection model therefore uses the add-to-cart model that owner already holds.
        viewModel { MainAddToCartViewModelImpl(get(), get()) }
        // A named factory, so each resolution makes a new ProductSelectionViewModelImpl with a
        // fresh PickerState. The add-to-cart model inside it comes from the context's
        // ViewModelStoreOwner and is shared.
        factory<ProductSelectionViewModel>(named("Platform" + ProductSelectionViewModel::class.java.name)) { (context: Context) ->
            ProductSelectionViewModelImpl(
                PickerState(),
                context.toViewModelStoreOwner().resolveViewModel(null, MainAddToCartViewModelImpl::class, context.createMessageSource(null)),
                GetStockTypeImpl(),
                get(),
                VariantToCartTrackerDTOMapper(),
                DomainToUiListFormWithStockMapperImpl()
            )
        }
        // The page's subscription lists: a chosen choice goes to the page's subscription state.
        factory<SubscriptionListState> { (context: Context) ->
            SubscriptionListViewModel(
                context.toViewModelStoreOwner().resolveViewModel(null, ProductDetailViewModel::class, context.createMessageSource(null))
                    .productDetailViewModel as ProductDetailSubscriptionState
            )
        }
        // Video events go through their own new PdpCatalogueTrackerImpl. The detail view model and
        // ShareViewModel also build separate instances, so no tracker instance is shared.
        factory<ProductVideoHandler> { ProductVideoTracker(PdpCatalogueTrackerImpl(get())) }
        viewModel { ShareViewModel(PdpCatalogueTrackerImpl(get()), ConstantShareLinkProvider()) }
        factory { SectionViewModel() }
        factory { FormPickerItemViewModelFactory() }
        // The page's first form picker (the sizes) lists its forms in rows that choose them.
        factory<BaseFormListAdapter<Any, *>>(named(FormPickerQualifier.get())) { (selectFormAction: (Form) -> Unit) ->
            @Suppress("UNCHECKED_CAST")
            (MelnoZaAdapter(ItemPickerFactory(selectFormAction), R.layout.form_picker_item_vase) as BaseFormListAdapter<Any, *>)
        }
    }

    fun getModule(): Module = productModule

    /**
     * Walks from any context to its activity through ContextHelper, then resolves the unqualified
     * CardSelectorViewModel there. Every card screen of one activity therefore shares one
     * GreetingCardSelectorViewModel.
     */
    private fun Context.pageCardSelector(): CardSelectorViewModel =
        ContextHelper.findActivity(this).resolveViewModel(null, CardSelectorViewModel::class, createMessageSource(null))
}

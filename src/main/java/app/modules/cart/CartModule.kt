/*
 * Registers the platform cart definitions in Koin. Most of them go under names built as "Platform"
 * plus the interface's class name, so they can sit beside other definitions of the same types. The
 * cart use cases and voucher operations are thin adapters: they resolve CartUseCase once per
 * creation and forward each call to it. The cart presenter and the line view models are tied to a
 * Context and take view models from it through findViewModel.
 */
package app.modules.cart

import android.content.Context
import android.view.View
import app.cart.ui.AppliedVoucherViewHolder
import app.cart.ui.CartItemViewHolder
import app.cart.ui.VoucherApplyViewHolder
import app.cart.ui.VoucherSummaryItemViewHolder
import app.cart.viewmodel.CartSummaryViewModel
import app.cart.viewmodel.CartViewModelImpl
import app.cart.viewmodel.CheckoutCartPresenter
import app.cart.viewmodel.CheckoutPanelState
import app.cart.viewmodel.ProductCardViewModel
import app.cart.viewmodel.ProductCardViewModelImpl
import app.cart.viewmodel.QuantityCounter
import app.error2.HttpErrorMapper
import app.json.GsonJsonParser
import app.product.mapper.StringToProductTypeMapper
import bt.CartMapperNames
import cart.Cart
import cart.CartItemProductCardMapper
import cart.voucher.CartStateViewModel as CartLineState
import cart2.CartAdapter
import cart4.CartMapper
import cartstore.CartStore
import cartusecases.GetCart
import cartusecases.UpdateCart
import checkout.cart.CartService
import checkout.cart.CartServiceImpl
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.domain.product.detail.model.ProductType
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import ct.CartInteractor
import customcart.CustomCartStateViewModel
import items.ItemAdapter
import mapper.ErrorMapper
import mapper.ResultMapper
import navigation.CartNavigator
import navigation.CartNavigatorImpl
import navigation.Navigator
import navigation.ProductNavigator
import network.NetworkCart
import network.NetworkCartMapper
import network.NetworkCartResultMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pc.CartUseCase
import platformcart.CartContentMapper
import platformcart.CartViewModel
import platformmapper.UpdateCartItemListMapper
import productcard2.ProductViewFactoryImpl
import result.Failure
import result.Result
import retrofit2.Retrofit
import tracking.CartTracker
import tracking.CartTrackerImpl
import tracking.WishlistTracker
import tracking.WishlistTrackerImpl
import usecase.AddVoucherUseCase
import usecase.AddWishlistItem
import usecase.DeleteVoucherUseCase
import util.ContextHelper
import viewmodels.findViewModel
import voucherfactory.AddVoucherViewHolderFactory
import voucherfactory.AppliedVoucherViewHolderFactory
import voucherfactory.VoucherTitleViewHolderFactory

/**
 * The cart's platform side, which the app's cart modules wrap: the cart service over the cart API
 * (its calls' errors read as failures), the cart-to-rows content mapper and the product type of a
 * cart line's type string; the network-to-domain cart mappers and the cart use cases over the app's
 * cart use case; the platform cart screen's view models (the screen state over the cart state and
 * the checkout panel), the edit store, the cart list's adapter and its rows' view models, and the
 * cart's navigation.
 */
object CartModule {
    private val cartModule: Module = module {
        // One CartApi per container, built from the shared Retrofit.
        single<CartApi> { get<Retrofit>().create(CartApi::class.java) }
        // Turns call errors into Failure values through an HttpErrorMapper that parses error
        // bodies with Gson; a new instance is made per request.
        factory { ResultMapper<Failure>(HttpErrorMapper(GsonJsonParser(get()))) }
        // The name is "Platform" followed by CartService's fully qualified name, so a plain
        // get<CartService>() does not match this definition.
        factory<CartService>(named("Platform" + CartService::class.java.name)) { CartServiceImpl(get(), get()) }
        factory<CartContentMapper>(named("Platform" + CartContentMapper::class.java.name)) { CartMapper() }
        // Named because Koin does not see generic arguments, so this String?-to-ProductType mapper
        // could not otherwise be told apart from other ErrorMapper definitions.
        factory<ErrorMapper<ProductType, String?>>(named("stringToProductTypeMapper")) { StringToProductTypeMapper() }

        // The platform's cart interactor has no operation the app's cart use case passes on.
        factory<CartInteractor>(named("Platform" + CartInteractor::class.java.name)) { object : CartInteractor {} }
        // Resolves its inner mapper by the name "CartCustomMapToAnyMapperName" and is itself
        // registered under CartMapperNames.defaultName, the name the next definition asks for.
        factory<ErrorMapper<Cart, NetworkCart>>(named(CartMapperNames.defaultName)) { NetworkCartMapper(get(named("CartCustomMapToAnyMapperName"))) }
        // Wraps the default-named cart mapper defined just above.
        factory<ErrorMapper<Result<Cart, Failure>, Result<NetworkCart, Failure>>>(named("NetworkToDomainCartPoqResultMapperName")) {
            NetworkCartResultMapper(get(named(CartMapperNames.defaultName)))
        }
        // CartUseCase is resolved when GetCart is created, and each later call goes to that same
        // instance's getCart.
        factory<GetCart> { val cartUseCase = get<CartUseCase>(); GetCart { cartUseCase.getCart() } }
        factory<UpdateCart> { val cartUseCase = get<CartUseCase>(); UpdateCart { cartUseCase.updateCart(it) } }
        // The same adapter pattern: the voucher code passes unchanged to CartUseCase.addVoucher,
        // and deleteVoucher follows below.
        factory<AddVoucherUseCase> {
            val cartUseCase = get<CartUseCase>()
            object : AddVoucherUseCase { override fun invoke(voucherCode: String) = cartUseCase.addVoucher(voucherCode) }
        }
        factory<DeleteVoucherUseCase> {
            val cartUseCase = get<CartUseCase>()
            object : DeleteVoucherUseCase { override fun invoke(voucherCode: String) = cartUseCase.deleteVoucher(voucherCode) }
        }
        factory<CartTracker> { CartTrackerImpl(get()) }
        factory<WishlistTracker> { WishlistTrackerImpl(get()) }

        // single: one CartStore for the whole container, so every screen that edits it shares the
        // same edits.
        single { CartStore() }
        factory { UpdateCartItemListMapper() }
        // The checkout panel state answers requests for CartSummaryViewModel.
        factory<CartSummaryViewModel> { CheckoutPanelState(get(), get()) }
        // Uses the same "Platform" naming scheme as the service and the mapper above.
        viewModel<platformcart.CartStateViewModel>(named("Platform" + platformcart.CartStateViewModel::class.java.name)) {
            // The wishlist's definition is resolved when a line is moved to the wishlist.
            val addWishlistItem = object : AddWishlistItem {
                // The lookup runs inside invoke on every call, so a missing AddWishlistItem
                // definition fails only when a line is moved, not when the view model is built.
                override fun invoke(productId: String, listingId: String) = getKoin().get<AddWishlistItem>().invoke(productId, listingId)
            }
            CartViewModelImpl(get(), get(), addWishlistItem, get(), get(), get(), get())
        }
        // The screen state follows the cart state view model the fragment shares with the voucher rows.
        viewModel<CartViewModel>(named("Platform" + CartViewModel::class.java.name)) { (context: Context) ->
            CheckoutCartPresenter(get(), context.findViewModel<CustomCartStateViewModel>(), get(), get())
        }

        // The cart list: lines (whose product page opens through the product navigator), the voucher
        // title, the applied vouchers and the voucher input.
        factory<ItemAdapter<Any, *>> { (cartViewModel: CartViewModel) ->
            @Suppress("UNCHECKED_CAST")
            CartAdapter(
                ProductViewFactoryImpl(
                    { context, itemId, brand, title, sharedElements ->
                        getKoin().get<ProductNavigator> { parametersOf(context) }.goToProductDetailPage(context, itemId, brand, title, sharedElements)
                    },
                    cartViewModel.cartViewModel::addToWishlist
                ),
                object : VoucherTitleViewHolderFactory { override fun create(view: View) = VoucherSummaryItemViewHolder(view) },
                object : AppliedVoucherViewHolderFactory { override fun create(view: View) = AppliedVoucherViewHolder(view) },
                object : AddVoucherViewHolderFactory { override fun create(view: View) = VoucherApplyViewHolder(view) }
            ) as ItemAdapter<Any, *>
        }
        // A line's view model, which its row binds; the line's product card opens while the screen
        // is not in edit mode.
        factory<ProductCardViewModel> { (context: Context) ->
            val screen = context.findViewModel<CartViewModel>()
            // The out-of-stock label is read from the given context's resources once per line view
            // model, so it follows that context's configuration.
            val productCard = ProductCardViewModelImpl(QuantityCounter(), get(), get(), CartItemProductCardMapper(context.getString(R.string.out_of_stock)))
            // Delegation forwards every ProductCardViewModel member to productCard, and the object
            // adds CartLineState, so a row can bind it as either type.
            object : ProductCardViewModel by productCard, CartLineState {
                // Holds the screen's loading value, taken when the line view model is created.
                override val isLoading = screen.loading
            }
        }
        // The Navigator is resolved on each call, with the activity found from that call's
        // context, so it matches the context passed in.
        factory<CartNavigator> { CartNavigatorImpl(get()) { context -> getKoin().get<Navigator> { parametersOf(ContextHelper.findActivity(context)) } } }
    }

    fun getModule(): Module = cartModule
}

package app.checkout.di

import adapter.ViewHolderFactory
import android.content.Context
import cartactions.CustomCartItemActions
import cartbinder.CartItemPriceBinder
import cartbinder.CartItemQuantityBinder
import cartbinder.CartItemViewBinder
import cartbinder.DefaultCartItemPriceBinder
import cartbinder.DefaultCartItemQuantityBinder
import cartbinder.DefaultCartItemViewBinder
import cartdata.CartItem
import cartmapper.CartItemCustomDataMapper
import cartmapper.CartSummaryMapper
import cartmodel.CartItemCustomData
import cartviewholder.CustomCartItemViewHolderFactory
import customcart.AppliedVoucherBinder
import customcart.CartVoucherActions
import customcart.CustomCartAdapter
import customcart.CustomCartContentMapper
import customcart.CustomCartStateViewModel
import customcart.CustomCartStateViewModelImpl
import customcart.CustomCartViewModel
import customcart.DefaultAppliedVoucherBinder
import customcart.DefaultCartVoucherActions
import customcart.VoucherContentMapper
import fragments.findFragment
import koinparams.contextParameters
import mapper.ErrorMapper as Mapper
import navigation.ProductNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import platformactions.CartItemActions
import cart2.CartAdapter
import platformcart.CartContentMapper
import platformcart.CartStateViewModel
import platformcart.CartViewModel
import platformmapper.UpdateCartItemListMapper
import voucher.ApplyVoucherUseCase
import voucher.RemoveVoucherUseCase

/**
 * Koin module for the customised cart screen.
 * Wraps the platform cart view models, mappers and adapters with the client versions.
 *
 * View models shared with the hosting fragment are looked up through that fragment first;
 * when that fails they are taken from the root scope.
 */
val cartModule = module {

    // Wraps the platform view model registered under "Platform" plus this class's full name.
    // Resolving the unqualified type here would return this same definition.
    viewModel<CartViewModel> { (context: Context) ->
        val platformQualifier = named("Platform" + CartViewModel::class.java.name)
        val platformCartViewModel = try {
            // Any failure falls back to the root scope: no fragment (null hits the !! below), no
            // definition there, or a failed cast.
            val fragment = findFragment(context)
            fragment!!.getViewModel(
                platformQualifier,
                CartViewModel::class,
                contextParameters(context, null)
            ) as CartViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartViewModel>(CartViewModel::class, null, contextParameters(context, null))
        }
        // Recreated only when the view model store has no instance, so the wrapped platform model
        // and mappers are fixed for its lifetime.
        CustomCartViewModel(
            platformCartViewModel,
            get<CartSummaryMapper>(),
            get<CartContentMapper>(),
            get<UpdateCartItemListMapper>()
        )
    }

    // Bound to CustomCartStateViewModel too, so the voucher binder and actions below get this same
    // wrapper through that type.
    viewModel<CartStateViewModel> { (context: Context) ->
        val platformQualifier = named("Platform" + CartStateViewModel::class.java.name)
        val platformCartStateViewModel = try {
            val fragment = findFragment(context)
            fragment!!.getViewModel(
                platformQualifier,
                CartStateViewModel::class,
                contextParameters(context, null)
            ) as CartStateViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartStateViewModel>(CartStateViewModel::class, null, contextParameters(context, null))
        }
        CustomCartStateViewModelImpl(
            platformCartStateViewModel,
            get<ApplyVoucherUseCase>(),
            get<RemoveVoucherUseCase>()
        )
    } bind CustomCartStateViewModel::class

    factory<CartContentMapper> {
        CustomCartContentMapper(
            get<CartContentMapper>(named("${StringQualifier("").value}Platform${CartContentMapper::class.java.name}"))
        )
    } bind VoucherContentMapper::class

    factory<CartSummaryMapper> { CartSummaryMapper() }

    // Every binder and action gets the same context, so they resolve against the same fragment.
    factory<ViewHolderFactory<Any, *>> { (context: Context) ->
        val cartItemActions = get<CartItemActions> { parametersOf(context) }
        val viewBinder = get<CartItemViewBinder> { parametersOf(context) }
        val priceBinder = get<CartItemPriceBinder> { parametersOf(context) }
        val quantityBinder = get<CartItemQuantityBinder> { parametersOf(context) }
        // Generics are erased, so this cast checks nothing at runtime. A wrong item type only
        // fails when the factory is used.
        @Suppress("UNCHECKED_CAST")
        CustomCartItemViewHolderFactory(cartItemActions, quantityBinder, priceBinder, viewBinder) as ViewHolderFactory<Any, *>
    }

    factory<CartItemQuantityBinder> { DefaultCartItemQuantityBinder() }

    factory<CartItemPriceBinder> { DefaultCartItemPriceBinder() }

    factory<AppliedVoucherBinder> { (context: Context) ->
        val customCartStateViewModel = try {
            val fragment = findFragment(context)
            // With a null qualifier this reaches the wrapper from the CartStateViewModel
            // definition above, through its bind.
            fragment!!.getViewModel(
                null,
                CustomCartStateViewModel::class,
                contextParameters(context, null)
            ) as CustomCartStateViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CustomCartStateViewModel>(CustomCartStateViewModel::class, null, contextParameters(context, null))
        }
        // The method reference is bound to this instance, so deletes always go to the view model
        // found here.
        DefaultAppliedVoucherBinder(customCartStateViewModel::deleteVoucher)
    }

    factory<CartItemViewBinder> { DefaultCartItemViewBinder() }

    factory<CartVoucherActions> { (context: Context) ->
        val customCartStateViewModel = try {
            val fragment = findFragment(context)
            fragment!!.getViewModel(
                null,
                CustomCartStateViewModel::class,
                contextParameters(context, null)
            ) as CustomCartStateViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CustomCartStateViewModel>(CustomCartStateViewModel::class, null, contextParameters(context, null))
        }
        DefaultCartVoucherActions(customCartStateViewModel)
    }

    // This name must match the lookup in the CartAdapter factory below.
    factory<Mapper<CartItemCustomData, CartItem>>(named("cartItemToCartItemCustomDataMapperName")) {
        CartItemCustomDataMapper(get(named("MapOfMapperVariantFormName")))
    }

    factory<CartAdapter> { (context: Context) ->
        val platformCartAdapter = get<CartAdapter>(
            named("${StringQualifier("").value}Platform${CartAdapter::class.java.name}")
        ) { parametersOf(context) }
        val customDataMapper = get<Mapper<CartItemCustomData, CartItem>>(named("cartItemToCartItemCustomDataMapperName"))
        CustomCartAdapter(platformCartAdapter, customDataMapper)
    }

    factory<CartItemActions> { (context: Context) ->
        val productNavigator = get<ProductNavigator> { parametersOf(context) }
        val cartStateViewModel = try {
            val fragment = findFragment(context)
            // Unqualified, so moveToWishlist goes through the custom wrapper, not straight to the
            // platform model.
            fragment!!.getViewModel(
                null,
                CartStateViewModel::class,
                contextParameters(context, null)
            ) as CartStateViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartStateViewModel>(CartStateViewModel::class, null, contextParameters(context, null))
        }
        CustomCartItemActions(productNavigator::goToProductDetailPage, cartStateViewModel::moveToWishlist)
    }
}

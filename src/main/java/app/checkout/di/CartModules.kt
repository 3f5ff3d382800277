/*
 * Registers Koin definitions that wrap platform cart view models, mappers and adapters in client
 * classes, each built from a Context parameter. Wrappers fetch the platform instance under a
 * qualifier built from "Platform" and the class name, and they register themselves under the
 * unqualified type. Other definitions then get the wrapper when they ask for that type. Voucher
 * binders, voucher actions and item actions all reach the same state view model through the lookup
 * pattern in the module's doc comment.
 */
package app.checkout.di

import adapter.ViewHolderFactory
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cartactions.CustomCartItemActions
import cartbinder.CartItemPriceBinder
import cartbinder.CartItemQuantityBinder
import cartbinder.CartItemViewBinder
import cartbinder.DefaultCartItemPriceBinder
import cartbinder.DefaultCartItemQuantityBinder
import cartbinder.DefaultCartItemViewBinder
import cart.CartItem
import cartitem.CartRowItem
import cart4.ItemAttributesMapper as CartItemCustomDataMapper
import cartmapper.CartSummaryMapper
import cartdisplay.CartItemDisplayData as CartItemCustomData
import cartviewholder.CustomCartItemViewHolderFactory
import cart.voucher.AppliedVoucherHolder as AppliedVoucherBinder
import cart.voucher.VoucherState as CartVoucherActions
import customcart.CustomCartAdapter
import customcart.CustomCartContentMapper
import customcart.CustomCartStateViewModel
import cart.voucher.VoucherCartViewModel as CustomCartStateViewModelImpl
import customcart.CustomCartViewModel
import cart.voucher.AppliedVoucherHolderImpl as DefaultAppliedVoucherBinder
import cart.voucher.VoucherStateImpl as DefaultCartVoucherActions
import customcart.VoucherContentMapper
import util.ContextHelper.findFragment
import messages.createMessageSource
import mapper.ErrorMapper as Mapper
import navigation.ProductNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import app.viewmodel.koin.resolveViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import platformactions.CartItemActions
import productlist.BaseCartListAdapter as CartAdapter
import platformcart.CartContentMapper
import platformcart.CartStateViewModel
import platformcart.CartViewModel
import platformmapper.UpdateCartItemListMapper
import usecase.AddVoucherUseCase as ApplyVoucherUseCase
import usecase.DeleteVoucherUseCase as RemoveVoucherUseCase

/**
 * Koin module for the customised cart screen.
 * Wraps the platform cart view models, mappers and adapters with the client versions.
 *
 * View models shared with the hosting fragment are looked up through that fragment first;
 * when that fails they are taken from the root scope.
 */
val cartModule = module {

    // The platform instance is looked up under a distinct qualifier. Asking for the unqualified
    // CartViewModel here would resolve this same definition again.
    viewModel<CartViewModel> { (context: Context) ->
        val platformQualifier = named("Platform" + CartViewModel::class.java.name)
        val platformCartViewModel = try {
            val fragment = findFragment(context)
            // If findFragment returns null, the !! throws an NPE, and the catch falls back to the
            // root scope. Any failure in resolveViewModel or in the cast takes the same path.
            fragment!!.resolveViewModel(
                platformQualifier,
                CartViewModel::class,
                context.createMessageSource(null)
            ) as CartViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartViewModel>(CartViewModel::class, platformQualifier, context.createMessageSource(null))
        }
        // The unqualified mappers resolve to the definitions below, so the CartContentMapper here
        // is the client wrapper, not the platform one.
        CustomCartViewModel(
            platformCartViewModel,
            get<CartSummaryMapper>(),
            get<CartContentMapper>(),
            get<UpdateCartItemListMapper>()
        )
    }

    // Built like the CartViewModel definition, with two voucher use cases added. The binds call
    // also lets this wrapper be resolved as CustomCartStateViewModel, which the voucher and
    // item-action factories rely on.
    viewModel<CartStateViewModel> { (context: Context) ->
        val platformQualifier = named("Platform" + CartStateViewModel::class.java.name)
        val platformCartStateViewModel = try {
            val fragment = findFragment(context)
            fragment!!.resolveViewModel(
                platformQualifier,
                CartStateViewModel::class,
                context.createMessageSource(null)
            ) as CartStateViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartStateViewModel>(CartStateViewModel::class, platformQualifier, context.createMessageSource(null))
        }
        CustomCartStateViewModelImpl(
            platformCartStateViewModel,
            get<ApplyVoucherUseCase>(),
            get<RemoveVoucherUseCase>()
        )
    }.binds(arrayOf(CustomCartStateViewModel::class))

    // Wraps the platform mapper found under the "Platform" qualifier. Through binds, the same
    // factory also answers requests for VoucherContentMapper.
    factory<CartContentMapper> {
        CustomCartContentMapper(
            get<CartContentMapper>(named("${StringQualifier("").value}Platform${CartContentMapper::class.java.name}"))
        )
    }.binds(arrayOf(VoucherContentMapper::class))

    factory<CartSummaryMapper> { CartSummaryMapper() }

    // Every collaborator gets the same context, so each one resolves view models through the same
    // fragment.
    factory<ViewHolderFactory<Any, *>> { (context: Context) ->
        val cartItemActions = get<CartItemActions> { parametersOf(context) }
        val viewBinder = get<CartItemViewBinder> { parametersOf(context) }
        val priceBinder = get<CartItemPriceBinder> { parametersOf(context) }
        val quantityBinder = get<CartItemQuantityBinder> { parametersOf(context) }
        // The cast only widens the generic type to the registered type. The arguments are
        // positional and follow the constructor's order, not the order in which they were
        // resolved.
        @Suppress("UNCHECKED_CAST")
        CustomCartItemViewHolderFactory(cartItemActions, quantityBinder, priceBinder, viewBinder) as ViewHolderFactory<Any, *>
    }

    factory<CartItemQuantityBinder> { DefaultCartItemQuantityBinder() }

    factory<CartItemPriceBinder> { DefaultCartItemPriceBinder() }

    // The lookup passes a null qualifier, so it gets the custom state view model registered
    // through binds rather than the platform one.
    factory<AppliedVoucherBinder> { (context: Context) ->
        val customCartStateViewModel = try {
            val fragment = findFragment(context)
            fragment!!.resolveViewModel(
                null,
                CustomCartStateViewModel::class,
                context.createMessageSource(null)
            ) as CustomCartStateViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CustomCartStateViewModel>(CustomCartStateViewModel::class, null, context.createMessageSource(null))
        }
        // The method reference is tied to the view model instance found when this factory runs. A
        // binder created for one fragment keeps deleting vouchers through that fragment's view
        // model.
        DefaultAppliedVoucherBinder(customCartStateViewModel::deleteVoucher)
    }

    factory<CartItemViewBinder> { DefaultCartItemViewBinder() }

    // Uses the same lookup as the applied-voucher binder, but passes the whole view model instead
    // of a single method.
    factory<CartVoucherActions> { (context: Context) ->
        val customCartStateViewModel = try {
            val fragment = findFragment(context)
            fragment!!.resolveViewModel(
                null,
                CustomCartStateViewModel::class,
                context.createMessageSource(null)
            ) as CustomCartStateViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CustomCartStateViewModel>(CustomCartStateViewModel::class, null, context.createMessageSource(null))
        }
        DefaultCartVoucherActions(customCartStateViewModel)
    }

    // The qualifier string must match the lookup in the adapter factory exactly, or Koin cannot
    // find this mapper there.
    factory<Mapper<CartItemCustomData, CartItem>>(named("cartItemToCartItemCustomDataMapperName")) {
        CartItemCustomDataMapper(get(named("MapOfMapperVariantFormName")))
    }

    // The platform adapter is fetched under its "Platform" qualifier with the same context, so the
    // unqualified adapter type resolves to the custom wrapper.
    factory<CartAdapter<CartRowItem, RecyclerView.ViewHolder>> { (context: Context) ->
        val platformCartAdapter = get<CartAdapter<CartRowItem, RecyclerView.ViewHolder>>(
            named("${StringQualifier("").value}Platform${CartAdapter::class.java.name}")
        ) { parametersOf(context) }
        val customDataMapper = get<Mapper<CartItemCustomData, CartItem>>(named("cartItemToCartItemCustomDataMapperName"))
        CustomCartAdapter(platformCartAdapter, customDataMapper)
    }

    // The unqualified CartStateViewModel is the client wrapper from this module, so addToWishlist
    // goes through the wrapper rather than straight to the platform instance.
    factory<CartItemActions> { (context: Context) ->
        val productNavigator = get<ProductNavigator> { parametersOf(context) }
        val cartStateViewModel = try {
            val fragment = findFragment(context)
            fragment!!.resolveViewModel(
                null,
                CartStateViewModel::class,
                context.createMessageSource(null)
            ) as CartStateViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartStateViewModel>(CartStateViewModel::class, null, context.createMessageSource(null))
        }
        // Both references are fixed to the navigator and view model resolved for this context when
        // the factory runs.
        CustomCartItemActions(productNavigator::goToProductDetailPage, cartStateViewModel::addToWishlist)
    }
}

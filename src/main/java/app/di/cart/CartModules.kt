/*
 * Koin definitions for the cart feature: one API built from Retrofit, a fresh repository and use
 * case per lookup, the plain interactor served by the use case, and three named mappers.
 */
package app.di.cart

import bt.CartMapperNames
import com.obvador.app.client.data.checkout.network.AfCartApi
import com.obvador.app.client.domain.cart.model.CartCustomData
import ct.CartInteractor
import cartdata.CartCustomDataConverter
import lc.ProductTypeMapper
import mapper.ErrorMapper
import cart3.CartItemCustomData
import nc.CartAnyMapper
import oc.CartRepository
import oc.CartRepositoryImpl
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pc.CartUseCase
import pc.CartUseCaseImpl
import retrofit2.Retrofit
import checkout.cart.CartService

private val cartModule = module {
	// Single, so one client serves the container, built from the Retrofit the graph must supply.
	single<AfCartApi> { get<Retrofit>().create(AfCartApi::class.java) }
	factory<CartRepository> {
		CartRepositoryImpl(
		    // platform-specific implementation, qualified by "Platform" plus the class name
		    get<CartService>(named(StringQualifier("").value + "Platform" + CartService::class.java.name)),
		    get(),
		    get()
		)
	}
	factory<CartUseCase> {
		CartUseCaseImpl(
		    get<CartInteractor>(named(StringQualifier("").value + "Platform" + CartInteractor::class.java.name)),
		    get(),
		    get(named(CartMapperNames.defaultName)),
		    get(named("NetworkToDomainCartPoqResultMapperName")),
		    get(),
		    get()
		)
	}
	factory<CartInteractor> { get<CartUseCase>() }
	// Koin keys by erased class, so these ErrorMapper definitions differ only by their string
	// names.
	factory<ErrorMapper<Map<String, Any>, Any>>(named("AddToCartCustomAnyToMapMapperName")) {
		CartAnyMapper(
		    get()
		)
	}
	factory<ErrorMapper<CartItemCustomData, Any>>(named("CartItemCustomMapToAnyMapper")) {
		ProductTypeMapper(
		    get(named("stringToProductTypeMapper"))
		)
	}
	factory<ErrorMapper<CartCustomData?, Map<String, Any>>>(named("CartCustomMapToAnyMapperName")) {
		CartCustomDataConverter(
		    get()
		)
	}
}

/**
 * Exposes the private module for loading.
 */
fun getCartModule() = cartModule

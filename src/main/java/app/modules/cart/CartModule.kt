package app.modules.cart

import app.error2.HttpErrorMapper
import app.json.GsonJsonParser
import app.product.mapper.StringToProductTypeMapper
import cart4.CartMapper
import checkout.cart.CartService
import checkout.cart.CartServiceImpl
import com.obvador.app.client.domain.product.detail.model.ProductType
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import mapper.ErrorMapper
import mapper.ResultMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import platformcart.CartContentMapper
import result.Failure
import retrofit2.Retrofit

/**
 * The cart's platform side, which the app's cart modules wrap: the cart service over the cart API
 * (its calls' errors read as failures), the cart-to-rows content mapper and the product type of a
 * cart line's type string.
 */
object CartModule {
    private val cartModule: Module = module {
        single<CartApi> { get<Retrofit>().create(CartApi::class.java) }
        factory { ResultMapper<Failure>(HttpErrorMapper(GsonJsonParser(get()))) }
        factory<CartService>(named("Platform" + CartService::class.java.name)) { CartServiceImpl(get(), get()) }
        factory<CartContentMapper>(named("Platform" + CartContentMapper::class.java.name)) { CartMapper() }
        factory<ErrorMapper<ProductType, String?>>(named("stringToProductTypeMapper")) { StringToProductTypeMapper() }
    }

    fun getModule(): Module = cartModule
}

package app.modules.product

import cart.AddToCartUseCase
import cart.AddToCartUseCaseImpl
import checkout.cart.CartService
import com.obvador.app.platform.data.network.api.product.apis.ProductDetailApi
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import usecase.GetProductDetail
import usecase.GetProductDetailImpl

/**
 * The product page's definitions: its detail from the server, and adding its variant to the cart.
 */
object ProductModule {
    private val productModule: Module = module {
        single<ProductDetailApi> { get<Retrofit>().create(ProductDetailApi::class.java) }
        factory<GetProductDetail> { GetProductDetailImpl(get(), get(), get()) }
        factory<AddToCartUseCase> { AddToCartUseCaseImpl(get(named("Platform" + CartService::class.java.name)), get(), get()) }
    }

    fun getModule(): Module = productModule
}

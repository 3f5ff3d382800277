package app.modules.product

import com.obvador.app.platform.data.network.api.product.apis.ProductDetailApi
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import usecase.GetProductDetail
import usecase.GetProductDetailImpl

/**
 * The product page's definitions: its detail from the server.
 */
object ProductModule {
    private val productModule: Module = module {
        single<ProductDetailApi> { get<Retrofit>().create(ProductDetailApi::class.java) }
        factory<GetProductDetail> { GetProductDetailImpl(get(), get(), get()) }
    }

    fun getModule(): Module = productModule
}

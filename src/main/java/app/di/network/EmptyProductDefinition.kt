package app.di.network

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import mappers.ProductMapper
import org.koin.core.definition.Definition
import domain.Product
import mapper.ErrorMapper

/**
 * Creates an [Product] Mapper, with an empty parameter to this DI.
 */
val EmptyProductDefinition: Definition<ErrorMapper<NetworkProduct, Product>> =
    {
        ProductMapper()
    }

package app.di.network

import repository.ProductRepositoryImpl
import org.koin.core.definition.Definition
import contract.ProductRepository

/**
 * Provides the implementation of interface [ProductRepository].
 */
internal val PriceMapperDefinition: Definition<ProductRepository> = {

    ProductRepositoryImpl(
        get(),
        get()
    )
}

package app.di.network

import app.data.repository.SearchRepositoryImpl as SearchRepository
import org.koin.core.definition.Definition
import contract.ProductSearchRepository

/**
 * Provides the implementation of interface [ProductSearchRepository].
 */
internal val ProductSearchRepositoryDefinition: Definition<ProductSearchRepository> = {
    SearchRepository(
        get(),
        get(),
        get()
    )
}

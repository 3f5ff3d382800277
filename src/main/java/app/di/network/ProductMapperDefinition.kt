package app.di.network

import app.data.repository.CategoryRepository
import org.koin.core.definition.Definition
import contract.CategoryRepositoryContract

/**
 * Provides the implementation of category repository.
 */
internal val ProductMapperDefinition: Definition<CategoryRepositoryContract> = {

    CategoryRepository(
        get(),
        get()
    )
}

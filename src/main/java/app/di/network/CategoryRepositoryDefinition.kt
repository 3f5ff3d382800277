package app.di.network

import category.Category
import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import mappers.CategoryRepositoryImpl
import mappers.DataSource
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import mapper.ErrorMapper

/**
 * Provides the implementation of [DataSource], built from the category mappers.
 */
internal val CategoryRepositoryDefinition: Definition<DataSource> = {
    val qualifier = named(categoryQualifierName)
    val errorCategoryMapper = get<ErrorMapper<NetworkCategory, Category>>(
        qualifier = qualifier
    )
    val parentQualifiers = named(categoryParentQualifierName)
    val errorCategoryParentMapper = get<ErrorMapper<List<NetworkCategory>, List<Category>>>(
        qualifier = parentQualifiers
    )
    CategoryRepositoryImpl(
        errorCategoryMapper,
        errorCategoryParentMapper
    )
}

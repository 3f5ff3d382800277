package app.di.network

import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.model.AppConfig
import category.Category
import mapper.ErrorMapper
import datasource.CategoryDataSourceImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import error.ErrorHandler
import datasource.CategoryDataSource

/**
 * Provides the implementation of interface [CategoryDataSource].
 */
internal val CategoryMapperDefinition: Definition<CategoryDataSource> = {
    val categoryApi: CategoryApi = get()
    val appConfig: AppConfig = get()
    val categoryMapper: ErrorMapper<List<Category>, List<NetworkCategory>> =
        get(qualifier = named("networkToDomainCategoryMapperListName"))
    val errorHandler: ErrorHandler = get()

    CategoryDataSourceImpl(
        categoryApi = categoryApi,
        appConfig = appConfig,
        categoryMapper = categoryMapper,
        errorHandler = errorHandler
    )
}

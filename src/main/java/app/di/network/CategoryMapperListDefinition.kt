package app.di.network

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import mapper.ErrorMapper
import mapper.ListMapper as ItemListMapper
import mapper.ErrorMapper as ListMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import category.Category

/**
 * Creates a [Category] Mapper, with a [NetworkCategory] parameter to this DI.
 */
internal val CategoryMapperListDefinition: Definition<ListMapper<List<Category>, List<NetworkCategory>>> =
    {
        val categoryMapperQualifier = named("networkToDomainCategoryMapperName")
        val categoryMapper = get<ErrorMapper<NetworkCategory, Category>>(
            qualifier = categoryMapperQualifier
        )
        ItemListMapper(categoryMapper)
    }

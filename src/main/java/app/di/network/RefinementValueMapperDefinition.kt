package app.di.network

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import mapper.ErrorMapper
import mapper.ListMapper as ItemListMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import domain.RefinementValue

/**
 * Creates a [RefinementValue] Mapper, with a [NetworkRefinementValue] parameter to this DI.
 */
internal val RefinementValueMapperDefinition: Definition<ItemListMapper<RefinementValue, NetworkRefinementValue>> =
    {
        val refinementValueMapperQualifier = named("refinementValueMapperName")
        val refinementValueMapper = get<ErrorMapper<RefinementValue, NetworkRefinementValue>>(
            qualifier = refinementValueMapperQualifier
        )
        ItemListMapper(refinementValueMapper)
    }

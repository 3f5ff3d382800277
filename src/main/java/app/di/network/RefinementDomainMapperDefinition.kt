package app.di.network

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import mapper.ErrorMapper
import mapper.ListMapper as ItemListMapper
import mapping.ValueMapper
import mappers.RefinementDomainMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import domain.Refinement
import domain.RefinementValue
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue

/**
 * Creates a [Refinement] Mapper, with a [NetworkRefinement] parameter to this DI.
 */
internal val RefinementDomainMapperDefinition: Definition<ErrorMapper<Refinement, NetworkRefinement>> =
    {
        val refinementValueListMapperQualifier = named("refinementValueMapperListName")
        val refinementValueListMapper = get<ItemListMapper<RefinementValue, NetworkRefinementValue>>(
            qualifier = refinementValueListMapperQualifier
        )

        val customNetworkToDomainRefinementMapperQualifier =
            named("customNetworkToDomainRefinementMapperName")
        val customNetworkToDomainRefinementMapper = get<ValueMapper<Refinement, NetworkRefinement>>(
            qualifier = customNetworkToDomainRefinementMapperQualifier
        )

        RefinementDomainMapper(
            refinementValueListMapper,
            customNetworkToDomainRefinementMapper
        )
    }

package app.di.network

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import domain.Refinement
import mappers.RefinementMapper
import mappers.RefinementMapperImpl
import mapper.ListMapper as ItemListMapper
import mapping.ValueMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Creates a [Refinement] Mapper, with a [NetworkRefinement] parameter to this DI.
 */
internal val RefinementMapperDefinition: Definition<RefinementMapper> = {
    val refinementMapperQualifier = named("refinementMapperListName")
    val refinementListMapper = get<ItemListMapper<Refinement, NetworkRefinement>>(
        qualifier = refinementMapperQualifier
    )

    val customNetworkToDomainRefinementMapperQualifier =
        named("customNetworkToDomainRefinementMapperName")
    val customNetworkToDomainRefinementMapper = get<ValueMapper<Refinement, NetworkRefinement>>(
        qualifier = customNetworkToDomainRefinementMapperQualifier
    )

    RefinementMapperImpl(
        refinementListMapper,
        customNetworkToDomainRefinementMapper
    )
}

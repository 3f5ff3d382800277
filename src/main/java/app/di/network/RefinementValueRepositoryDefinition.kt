package app.di.network

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import domain.RefinementValue
import mapping.ValueMapper
import mappers.RefinementMapper
import mappers.RefinementValueRepository
import mappers.RefinementValueRepositoryImpl
import mappers.RefinementValueSource
import mappers.DataSource
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Provides the implementation of interface [RefinementValueRepository].
 */
internal val RefinementValueRepositoryDefinition: Definition<RefinementValueRepository> = {

    val refinementInnerRepository = get<DataSource>()
    val refinementMapper = get<RefinementMapper>()
    val refinementValueRepository = get<RefinementValueSource>()
    val customNetworkToDomainRefinementValueMapperQualifier =
        named("customNetworkToDomainRefinementValueMapperName")
    val customNetworkToDomainRefinementValueMapper =
        get<ValueMapper<RefinementValue, NetworkRefinementValue>>(
            customNetworkToDomainRefinementValueMapperQualifier
        )

    RefinementValueRepositoryImpl(
        refinementInnerRepository,
        refinementMapper,
        refinementValueRepository,
        customNetworkToDomainRefinementValueMapper
    )
}

package app.di.network

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import mapper.ErrorMapper
import mapping.ValueMapper
import mappers.CustomRefinementValueMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import domain.RefinementValue

/**
 * Creates an Custom [RefinementValue] Mapper, with a [NetworkRefinementValue] parameter to this DI.
 */
internal val CustomRefinementValueMapperDefinition: Definition<ErrorMapper<RefinementValue, NetworkRefinementValue>> =
    {
        val customNetworkToDomainRefinementValueMapperQualifier =
            named("customNetworkToDomainRefinementValueMapperName")
        val customNetworkToDomainRefinementValueMapper =
            get<ValueMapper<RefinementValue, NetworkRefinementValue>>(
                customNetworkToDomainRefinementValueMapperQualifier
            )

        CustomRefinementValueMapper(customNetworkToDomainRefinementValueMapper)
    }

package app.di.network

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import mapping.ValueMapper
import mappers.NullSerializableMapper
import org.koin.core.definition.Definition
import java.io.Serializable

/**
 * Creates an empty [RefinementValue] value Mapper, without parameters to this DI.
 */
val EmptyRefinementValueListDefinition: Definition<ValueMapper<Serializable, NetworkRefinementValue>> =
    {
        NullSerializableMapper<Serializable, NetworkRefinementValue>()
    }

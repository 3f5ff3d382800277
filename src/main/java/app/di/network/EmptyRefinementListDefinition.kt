package app.di.network

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import mapping.ValueMapper
import mappers.NullSerializableMapper
import org.koin.core.definition.Definition
import domain.Refinement
import java.io.Serializable

/**
 * Creates an empty [Refinement] value Mapper, without parameters to this DI.
 */
val EmptyRefinementListDefinition: Definition<ValueMapper<Serializable, NetworkRefinement>> =
    {
        NullSerializableMapper<Serializable, NetworkRefinement>()
    }

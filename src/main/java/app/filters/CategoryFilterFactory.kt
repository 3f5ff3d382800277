/*
 * Builds ListingMapperImpl from two scope lookups. The first uses the literal qualifier
 * "listingToUiListingMapperName", and the second resolves a ListingDataMapper by type alone.
 */
package app.filters

import listing.ListingDataMapper
import listing.ListingMapper
import listing.ListingMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Factory for ListingMapper.
 */
internal object CategoryFilterFactory : (
    Scope,
    ParametersHolder
) -> ListingMapper {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ListingMapper {
        // The literal string must equal the registered qualifier character for character, and this
        // lookup's type is inferred from the constructor parameter.
        return ListingMapperImpl(
            scope.get(named("listingToUiListingMapperName")),
            scope.get<ListingDataMapper>()
        )
    }
}

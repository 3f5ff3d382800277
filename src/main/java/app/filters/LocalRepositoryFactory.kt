/*
 * Returns a new PriceRepositoryImpl without dependencies or parameters. RepositoryFactory resolves
 * a PriceRepository from the scope by type to build its price range use case.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterdomain.PriceRepository
import filterdomain.PriceRepositoryImpl

/**
 * Factory for PriceRepository.
 */
internal object LocalRepositoryFactory : (
    Scope,
    ParametersHolder
) -> PriceRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PriceRepository = PriceRepositoryImpl()
}

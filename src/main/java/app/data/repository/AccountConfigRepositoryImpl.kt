/*
 * Exposes the account configuration as the injected storage's navigator property, read again on
 * each call and never cached.
 */
package app.data.repository

import app.contracts.NavigatorProvider
import app.data.repository.AccountConfigRepository
import javax.inject.Inject

internal class AccountConfigRepositoryImpl @Inject constructor(
    private val accountConfigStorage: NavigatorProvider,
) : AccountConfigRepository {

    override fun getAccountConfig() = accountConfigStorage.navigator
}

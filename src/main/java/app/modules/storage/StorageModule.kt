/*
 * Returns accountModule from app.account.di unchanged, so loading this area loads exactly those
 * definitions.
 */
package app.modules.storage

import app.account.di.accountModule
import org.koin.core.module.Module

/**
 * The account storage area: the account content API, AccountRepository, MultiPassRepository and
 * its mapper (app/account/di/StorageModule.kt).
 */
object StorageModule {
    fun getModule(): Module = accountModule
}

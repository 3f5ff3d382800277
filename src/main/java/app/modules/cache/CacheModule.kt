/*
 * Returns stockDiModule from app.di.stock unchanged as the cache area's module.
 */
package app.modules.cache

import app.di.stock.stockDiModule
import org.koin.core.module.Module

/**
 * The cache area: the video cache (SimpleCache from a CacheProvider), the cached video player and
 * the product video store (app/di/stock).
 */
object CacheModule {
    fun getModule(): Module = stockDiModule
}

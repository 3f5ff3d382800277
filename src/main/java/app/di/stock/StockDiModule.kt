package app.di.stock

import org.koin.android.ext.koin.androidApplication
import app.video.CacheProvider
import app.video.DefaultCacheProvider
import app.video.DefaultVideoPlayerProvider
import app.video.VideoPlayerProvider
import app.video2.ProductVideoStore
import app.video2.ProductVideoStoreImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.google.android.exoplayer2.upstream.cache.SimpleCache

// Every definition is registered twice: unqualified and under a "Platform" qualifier;
// singletons are only single in their unqualified registration
val stockDiModule = module {
    val productVideoStore: Definition<ProductVideoStore> = { ProductVideoStoreImpl() }
    listOf(
        factory(definition = productVideoStore),
        factory(named("Platform" + ProductVideoStore::class.java.name), productVideoStore)
    )

    // This resolves SimpleCache, which resolves CacheProvider, so none of these may depend back on
    // this provider.
    val videoPlayerProvider: Definition<VideoPlayerProvider> = {
        DefaultVideoPlayerProvider(get<SimpleCache>(), androidApplication())
    }
    // Unqualified lookups share one instance. The Platform factory builds a new one per lookup.
    listOf(
        single(definition = videoPlayerProvider),
        factory(named("Platform" + VideoPlayerProvider::class.java.name), videoPlayerProvider)
    )

    val cacheProvider: Definition<CacheProvider> = { DefaultCacheProvider(androidApplication()) }
    listOf(
        factory(definition = cacheProvider),
        factory(named("Platform" + CacheProvider::class.java.name), cacheProvider)
    )

    // The single is built once from whichever CacheProvider resolves first. The Platform
    // registration creates a new provider and cache on every lookup.
    val httpClient: Definition<SimpleCache> = { get<CacheProvider>().getCache() }
    listOf(
        single(definition = httpClient),
        factory(named("Platform" + SimpleCache::class.java.name), httpClient)
    )
}

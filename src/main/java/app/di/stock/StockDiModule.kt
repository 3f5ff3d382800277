package app.di.stock

import app.koin.b_2
import app.video.CacheProvider
import app.video.DefaultCacheProvider
import app.video.DefaultVideoPlayerProvider
import app.video.VideoPlayerProvider
import app.video2.ProductVideoStore
import app.video2.ProductVideoStoreImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import t6.HttpClient

// Every definition is registered twice: unqualified and under a "Platform" qualifier;
// singletons are only single in their unqualified registration
val stockDiModule = module {
    val productVideoStore: Definition<ProductVideoStore> = { ProductVideoStoreImpl() }
    listOf(
        factory(definition = productVideoStore),
        factory(named("Platform" + ProductVideoStore::class.java.name), productVideoStore)
    )

    // This resolves HttpClient, which resolves CacheProvider, so none of these may depend back on
    // this provider.
    val videoPlayerProvider: Definition<VideoPlayerProvider> = {
        DefaultVideoPlayerProvider(get<HttpClient>(), b_2.a(this))
    }
    // Unqualified lookups share one instance. The Platform factory builds a new one per lookup.
    listOf(
        single(definition = videoPlayerProvider),
        factory(named("Platform" + VideoPlayerProvider::class.java.name), videoPlayerProvider)
    )

    val cacheProvider: Definition<CacheProvider> = { DefaultCacheProvider(b_2.a(this)) }
    listOf(
        factory(definition = cacheProvider),
        factory(named("Platform" + CacheProvider::class.java.name), cacheProvider)
    )

    // The single is built once from whichever CacheProvider resolves first. The Platform
    // registration creates a new provider and cache on every lookup.
    val httpClient: Definition<HttpClient> = { get<CacheProvider>().cache }
    listOf(
        single(definition = httpClient),
        factory(named("Platform" + HttpClient::class.java.name), httpClient)
    )
}

package app.di.network

import retrofit2.Retrofit
import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import org.koin.core.definition.Definition

/**
 * Provides the implementation of interface [SearchApi], by using [Retrofit] instance.
 */
internal val SearchApiDefinition: Definition<SearchApi> = {
    val retrofit: Retrofit = get()
    retrofit.create(SearchApi::class.java)
}

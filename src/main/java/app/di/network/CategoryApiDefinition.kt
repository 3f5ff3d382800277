package app.di.network

import retrofit2.Retrofit
import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import org.koin.core.definition.Definition

/**
 * Provides the implementation of interface [CategoryApi], by using [Retrofit] instance.
 */
internal val CategoryApiDefinition: Definition<CategoryApi> = {
    val retrofit: Retrofit = get()
    retrofit.create(CategoryApi::class.java)
}

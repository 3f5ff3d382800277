package app.di.network

import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.model.AppConfig
import datasource.SearchDataSourceImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import datasource.SearchDataSource

/**
 * Provides the implementation of interface [SearchDataSource].
 */
internal val SearchRepositoryDefinition: Definition<SearchDataSource> = {
    val appConfig: AppConfig = get()
    val searchApi: SearchApi = get()
    val networkSearchPredictionToSearchItemMapperQualifier =
        named("networkSearchPredictionToSearchItemMapperListName")
    val networkSearchPredictionV1ToSearchItemMapperQualifier =
        named("networkSearchPredictionV1ToSearchItemMapperListName")
    val usePredictiveSearchV2 = named("usePredictiveSearchV2Name")

    SearchDataSourceImpl(
        appConfig,
        searchApi,
        get(qualifier = networkSearchPredictionToSearchItemMapperQualifier),
        get(qualifier = networkSearchPredictionV1ToSearchItemMapperQualifier),
        get(qualifier = usePredictiveSearchV2)
    )
}

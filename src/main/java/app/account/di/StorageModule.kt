/*
 * Registers account and multipass dependencies with Koin. The API built from Retrofit feeds the
 * account repository, which the multipass repository then uses together with authentication,
 * header and mapper dependencies. The API is one shared instance, while the repositories and the
 * mapper are built anew on each request.
 */
package app.account.di

import accountdata.AccountRepository
import accountdata.AccountRepositoryImpl
import authentication.AuthenticationProvider
import com.obvador.app.client.data.account.network.api.AfAccountContentApi
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import cookie.Cookie
import headers.AuthenticationHeadersFactory
import mapper.ErrorMapper
import app.account.mapper.MultiPassMapper
import app.account.multipass.MultiPassRepository
import app.account.multipass.MultiPassRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import session.SessionProvider

val accountModule: Module = module {

    // Needs a Retrofit instance registered elsewhere in the graph; the API proxy is created once
    // and reused.
    single { get<Retrofit>().create(AfAccountContentApi::class.java) }

    factory<AccountRepository> {
        AccountRepositoryImpl(
            api = get<AfAccountContentApi>(),
            sessionProvider = get<SessionProvider>(),
        )
    }

    factory<MultiPassRepository> {
        MultiPassRepositoryImpl(
            accountContentApiService = get<AccountRepository>(),
            getAuthentication = get<AuthenticationProvider>(),
            authenticationHeadersFactory = get<AuthenticationHeadersFactory>(),
            networkMultiPassToDomainMapper = get<MultiPassMapper>(),
        )
    }

    factory {
        MultiPassMapper(
            cookiesMapper = get<ErrorMapper<List<Cookie>, List<NetworkCookie>>>(named("networkToDomainCookieMapperListName")),
        )
    }
}

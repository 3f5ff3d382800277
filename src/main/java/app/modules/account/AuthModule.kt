/*
 * Registers the authentication definitions. The session store is a singleton over the application
 * context, so every caller shares one stored session. GetUser is also reachable as
 * SessionProvider. Cookie lookup uses a list mapper that is fetched by name.
 */
package app.modules.account

import authentication.AuthenticationProvider
import authentication.AuthenticationProviderImpl
import cart.SessionStore
import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import cookie.Cookie
import cookie.NetworkToDomainCookieMapper
import cookies.GetCookies
import cookies.GetCookiesImpl
import headers.AuthenticationHeadersFactory
import mapper.ErrorMapper
import mapper.ListMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import session.SessionProvider
import session.storage.UserSessionStore
import user.GetUser

/**
 * The authentication area: the user's session kept on the device, the authentication (country
 * config and session) requests are made with, their headers, and the signed-in user's cookies.
 */
object AuthModule {
    private val authModule: Module = module {
        single<SessionStore> { UserSessionStore(androidContext()) }
        // bind adds SessionProvider as a second type for the same factory, so a request for either
        // type yields a new GetUser.
        factory { GetUser(get(), get()) } bind SessionProvider::class
        factory<AuthenticationProvider> { AuthenticationProviderImpl(get(), get()) }
        factory { AuthenticationHeadersFactory() }
        single { get<Retrofit>().create(AccountApi::class.java) }
        // Koin does not see generic arguments, so this ErrorMapper needs a name; GetCookiesImpl
        // below asks for it by the same string, and the two must stay equal.
        factory<ErrorMapper<List<Cookie>, List<NetworkCookie>>>(named("networkToDomainCookieMapperListName")) {
            ListMapper(NetworkToDomainCookieMapper())
        }
        factory<GetCookies> {
            GetCookiesImpl(get(), get(), get(named("networkToDomainCookieMapperListName")))
        }
    }

    fun getModule(): Module = authModule
}

/*
 * Binds one FailureMessageMapper under two qualifiers, AppScopes.label() and
 * dynamicViewScopeName(). Consumers must ask for ErrorMapper<String, Failure> by one of these
 * names, because an unqualified request matches neither. Each lookup builds a new mapper.
 */
package app.modules.error

import app.error2.FailureMessageMapper
import mapper.ErrorMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import result.Failure
import scopes.AppScopes
import scopes.dynamicViewScopeName

/**
 * The message a screen shows for a failure, under the names the areas resolve it by: the
 * subscriptions area's and the edit profile view's.
 */
object ErrorModule {
    private val errorModule: Module = module {
        factory<ErrorMapper<String, Failure>>(named(AppScopes.label())) { FailureMessageMapper(get()) }
        factory<ErrorMapper<String, Failure>>(named(dynamicViewScopeName())) { FailureMessageMapper(get()) }
    }

    fun getModule(): Module = errorModule
}

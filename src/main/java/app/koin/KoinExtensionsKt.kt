package app.koin

import android.app.Application
import android.content.Context
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.scope.Scope

/**
 * Resolve [Application] instance, throws exception if not found.
 */
inline fun Scope.resolveApplication(): Application {
    // Any failure in get() is rethrown as MissingAndroidContextException with only the configuration
    // hint. The original exception is not attached as the cause.
    return try {
        get()
    } catch (ex: Exception) {
        throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

/**
 * Resolve [Context] instance, throws exception if not found.
 */
inline fun Scope.resolveContext(): Context {
    // Same pattern as resolveApplication, but for a Context binding.
    return try {
        get()
    } catch (ex: Exception) {
        throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

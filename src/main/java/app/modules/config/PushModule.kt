/*
 * Provides one Handlers instance for the whole app, built with the application context.
 */
package app.modules.config

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import push.Handlers
import push.NotificationMessageHandler

/**
 * Push: what the push service hands received messages and new tokens to. A message is shown as a
 * notification that opens the app. Nothing in the app uses the device's push token, so a new one
 * is handed to a handler that does nothing with it.
 */
object PushModule {
    private val pushModule: Module = module {
        // single: the same Handlers object, with the same NotificationMessageHandler inside it,
        // serves every received message.
        single {
            Handlers(
                tokenHandler = Handlers.Handler { },
                messageHandler = NotificationMessageHandler(androidContext())
            )
        }
    }

    fun getModule(): Module = pushModule
}

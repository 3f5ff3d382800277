/*
 * Receives Firebase Cloud Messaging callbacks and forwards each new token and each incoming
 * message to handlers injected through Koin. Each callback runs the superclass method before
 * delegating.
 */
package com.obvador.app.platform.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import push.Handlers

class PoqFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    /**
     * Koin resolves this on first use, so Handlers must be registered before the first token or
     * message callback runs.
     */
    private val handlers: Handlers by inject()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        handlers.tokenHandler.handle(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handlers.messageHandler.handle(remoteMessage)
    }
}

/*
 * Holds the two callbacks for new tokens and received messages; Handler is a fun interface, so
 * lambdas fit.
 */
package push

import com.google.firebase.messaging.RemoteMessage

/**
 * What the push service hands on: new FCM tokens and received messages.
 */
class Handlers(
    val tokenHandler: Handler<String>,
    val messageHandler: Handler<RemoteMessage>
) {
    fun interface Handler<T> {
        fun handle(value: T)
    }
}

/*
 * For one message, builds a launch intent, a pending intent and the notification, and makes sure
 * the channel exists before posting. The message id's hash ties all three together.
 */
package push

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.arenaflowers.arenaflowers.R
import com.google.firebase.messaging.RemoteMessage
import com.obvador.app.platform.presentation.splash.view.SplashActivity

/**
 * Shows a received push message as a notification; tapping it opens the splash screen with the
 * message's data as extras (its "message" is the route to open) and the notification's id as
 * "notificationId", as the splash screen reads them.
 */
class NotificationMessageHandler(private val context: Context) : Handlers.Handler<RemoteMessage> {

    override fun handle(value: RemoteMessage) {
        // Serves as both the pending intent's request code and the notification id. Different
        // messages keep separate intents and notifications, while a repeated message id replaces
        // the earlier one.
        val notificationId = value.messageId.hashCode()
        val intent = SplashActivity.createIntent(context).apply {
            value.data.forEach { (key, data) -> putExtra(key, data) }
            putExtra("notificationId", notificationId)
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with the same
        // request code; FLAG_IMMUTABLE is required for apps targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists does not duplicate it, so this can run for every
        // message.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.app_name))
                .build()
        )
        // Title and body are null for a message without a notification payload; auto-cancel
        // removes the notification once tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(value.notification?.title)
            .setContentText(value.notification?.body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(notificationId, notification)
    }

    private companion object {
        const val CHANNEL_ID = "push"
    }
}

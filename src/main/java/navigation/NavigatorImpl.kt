package navigation

import android.app.Activity
import android.content.Intent
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.splash.view.SplashActivity

/**
 * Opens the app's screens from the given activity. The app has no maintenance or shortcut screen
 * of its own: both lead home, maintenance with the error message.
 */
class NavigatorImpl(private val activity: Activity) : Navigator {

    override fun openMaintenance() = navigate(activity, activity.getString(R.string.error_message), null)

    override fun showHome() = navigate(activity, null, null)

    override fun openShortcut() = showHome()

    override fun navigate(activity: Activity, error: String?, notificationRoute: String?) {
        activity.startActivity(
            BottomNavigationActivity.createIntent(activity)
                .putExtra(BottomNavigationActivity.EXTRA_ERROR, error)
                .putExtra("message", notificationRoute)
        )
    }

    override fun consume(activity: Activity) = activity.finish()

    override fun navigate() = showHome()

    override fun goToSplash() {
        activity.startActivity(
            SplashActivity.createIntent(activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}

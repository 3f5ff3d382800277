/*
 * Sets the Facebook SDK application id, initializes the SDK, activates app event logging and then
 * returns a new logger. createLogger repeats this whole sequence on every call, so each app id
 * change initializes the SDK again.
 */
package app.analytics.facebook

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

class FacebookSdkInitializer(private val application: Application) {

    private fun initFacebookSdk(fbAppId: String) {
        FacebookSdk.setApplicationId(fbAppId)
        FacebookSdk.sdkInitialize(application.applicationContext)
        AppEventsLogger.activateApp(application)
    }

    fun createLogger(fbAppId: String): AppEventsLogger {
        initFacebookSdk(fbAppId)
        return AppEventsLogger.newLogger(application)
    }
}

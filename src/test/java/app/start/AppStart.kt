/*
 * Shared Robolectric helpers for the app-level tests. launch follows the chain of started
 * activities until one stays. visibleTexts collects the text the user would see, and writePicture
 * renders the current window to a PNG file.
 */
package app.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the app as a phone does: Robolectric has made the Application that the manifest names;
 * this launches the launcher activity, with [link] as the launch intent's data, and follows each
 * activity the app starts until one stays.
 */
object AppStart {

    fun launch(link: String? = null, extras: Map<String, String> = emptyMap()): Activity {
        val context = RuntimeEnvironment.getApplication()
        // The launch intent from the package manager names its component, which launch reads below
        // to load the activity class.
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setData(link?.let(Uri::parse))
        // Extras and data go only on the first intent; intents the app starts itself are used as
        // they come.
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Each round builds the activity that the last intent names; the loop ends with the
            // first activity that starts nothing while it is being watched.
            intent = awaitNextActivity(activity) ?: return activity
        }
    }

    /**
     * Runs the main looper while the app's background work ends; the last intent it started (on top), if any.
     * Robolectric hands the started intents back newest first.
     */
    fun awaitNextActivity(activity: Activity): android.content.Intent? {
        // Waits up to 60 rounds of 50 ms, about three seconds, idling the main looper each round.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { newest ->
                while (shadowOf(activity).nextStartedActivity != null) Unit
                return newest
            }
            Thread.sleep(50)
        }
        return null
    }

    /** The texts the screen shows. */
    fun visibleTexts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees add
        // nothing.
        !view.isShown -> emptyList()
        // Buttons are TextViews too, so their labels are included; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the screen into a PNG file. */
    fun writePicture(activity: Activity, file: File) {
        val view = activity.window.decorView
        // The decor view must already be laid out, because createBitmap throws on a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        // PNG ignores the quality argument; use closes the file stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

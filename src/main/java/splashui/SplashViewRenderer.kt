/*
 * The screen is built in code rather than inflated: a progress bar centred in a FrameLayout. The
 * bar follows the provider's loading flag for as long as the activity lives.
 */
package splashui

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import screen.ScreenView
import splash.SplashStatusProvider

/**
 * Shows the splash screen: a progress indicator while the start-up runs.
 */
class SplashViewRenderer(
    private val activity: AppCompatActivity
) : ScreenView<SplashStatusProvider> {

    override var view: View? = null
        private set

    override fun bindViewModel(viewModel: SplashStatusProvider) {
        // The FrameLayout replaces the activity's whole content. Each call builds a new root and
        // adds another observer.
        val progress = ProgressBar(activity)
        val root = FrameLayout(activity).apply {
            addView(
                progress,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER
                )
            )
        }
        activity.setContentView(root)
        view = root
        // The observer is tied to the activity's lifecycle, so updates stop when the activity is
        // destroyed; a null or false value hides the bar.
        viewModel.loading.observe(activity, Observer { loading ->
            progress.visibility = if (loading == true) View.VISIBLE else View.GONE
        })
    }
}

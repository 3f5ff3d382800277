/*
 * Kotlin extensions for views and contexts. The activity, lifecycle and owner lookups behind a
 * context all go through ContextHelper, and inflation goes through LayoutResolver. Debounced
 * clicks, focus, loading-label and keyboard helpers are here too. Shared-element pairs name the
 * clicked view by the title and the image by the title plus " image", with a null title counting
 * as empty.
 */
package extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.arenaflowers.arenaflowers.R
import util.ContextHelper
import util.LayoutResolver


/** The activity behind this context. */
val Context.activity: FragmentActivity get() = ContextHelper.findActivity(this)

/** The activity behind this context. */
fun Context.findActivity(): FragmentActivity = ContextHelper.findActivity(this)

/** The view model store of the activity behind this context. */
fun Context.toViewModelStoreOwner(): ViewModelStoreOwner = ContextHelper.findActivity(this)

/** The lifecycle of the owner behind this context. */
val Context.lifecycle: Lifecycle get() = ContextHelper.getLifecycle(this)

/** Inflates [layoutRes] into this view and returns its binding. */
fun ViewGroup.inflate(layoutRes: Int): ViewDataBinding = LayoutResolver.inflate(this, layoutRes)
/** The lifecycle owner (the activity) behind this context, or null. */
fun Context.findLifecycleOwner(): LifecycleOwner? = ContextHelper.getLifecycleOwner(this)

/** The lifecycle owner behind this context; throws when there is none. */
fun Context.owner(): LifecycleOwner = checkNotNull(findLifecycleOwner()) { "No lifecycle owner behind $this" }

/** A click listener that ignores clicks within [intervalMillis] of the last one it took. */
fun View.setDebouncedClickListener(intervalMillis: Long, onClick: (View) -> Unit) {
    // Each listener keeps its own last-click time, captured by the lambda.
    var lastClick = 0L
    setOnClickListener {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the gap.
        val now = android.os.SystemClock.elapsedRealtime()
        // Example with 500 ms: of clicks at 1000, 1300 and 1600, the first runs, the second is
        // ignored and the third runs. An ignored click does not move the timer, and the zero check
        // lets the first click through.
        if (lastClick == 0L || now - lastClick >= intervalMillis) {
            lastClick = now
            onClick(it)
        }
    }
}

/**
 * Alias of setDebouncedClickListener with the same timing.
 */
fun View.setDebouncedOnClickListener(intervalMillis: Long, onClick: (View) -> Unit) = setDebouncedClickListener(intervalMillis, onClick)

/** Keeps the view out of keyboard focus. */
fun View.noFocus() {
    isFocusable = false
}

/** Shows that the button's action is running. */
fun Button.showLoading() = setText(R.string.loading)

/**
 * The views a screen transition shares: the clicked view under the product's title and, when
 * given, the product image.
 */
fun createSharedElements(context: Context, title: String?, view: View, image: View?): List<Pair<View, String>> =
    listOfNotNull(Pair(view, title.orEmpty()), image?.let { Pair(it, "${title.orEmpty()} image") })

/** Hides the soft keyboard from this activity's focused view. */
fun android.app.Activity.hideKeyboard() {
    // With nothing focused, the decor view's token is used, so the call still has a window.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

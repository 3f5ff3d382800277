package livedata

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import util.ContextHelper

/**
 * Observes this LiveData for as long as the lifecycle owner behind [context] (the view's activity)
 * lives.
 */
fun <T> LiveData<T>.observe(context: Context, onChanged: (T) -> Unit) {
    val owner = checkNotNull(ContextHelper.getLifecycleOwner(context)) { "No lifecycle owner behind $context" }
    observe(owner, Observer { onChanged(it) })
}

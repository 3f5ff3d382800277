/*
 * Lets views that hold only a Context observe LiveData, through the owner ContextHelper finds for
 * that context.
 */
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
    // Throws IllegalStateException naming the context when no owner is found, so observing never
    // silently fails.
    val owner = checkNotNull(ContextHelper.getLifecycleOwner(context)) { "No lifecycle owner behind $context" }
    // The lambda is wrapped so Kotlin callers can pass a plain function.
    observe(owner, Observer { onChanged(it) })
}

/**
 * [observe] for callers that pass the LiveData as an argument.
 */
object LiveDataExtensions {
    fun <T> observe(liveData: LiveData<T>, context: Context, onChanged: (T) -> Unit) = liveData.observe(context, onChanged)
}

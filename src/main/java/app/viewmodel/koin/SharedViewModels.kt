package app.viewmodel.koin

import android.content.Context
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.parametersOf
import util.ContextHelper

/**
 * The view model of the activity behind this context, shared by every view of that activity; the
 * context goes to its definition as parameter.
 */
inline fun <reified T : ViewModel> Context.sharedActivityViewModel(): T =
    ContextHelper.findActivity(this).resolveViewModel(null, T::class) { parametersOf(this) }

/**
 * The view model of the fragment the activity behind this context shows, shared by every view of
 * that fragment; the context goes to its definition as parameter.
 */
inline fun <reified T : ViewModel> Context.sharedFragmentViewModel(): T =
    ContextHelper.getFragment(this)!!.resolveViewModel(null, T::class) { parametersOf(this) }

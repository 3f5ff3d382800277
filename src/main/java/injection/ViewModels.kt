package injection

import android.content.Context
import androidx.lifecycle.ViewModel
import app.viewmodel.koin.sharedActivityViewModel

/**
 * The view model Koin defines for [T], shared by the views of the activity behind [context],
 * resolved on first use.
 */
inline fun <reified T : ViewModel> viewModel(context: Context): Lazy<T> = lazy { context.sharedActivityViewModel<T>() }

/*
 * Contract for a view model with one input, display, and two outputs. Screens feed it links and
 * observe the two streams to navigate or show an error.
 */
package links

import androidx.lifecycle.LiveData
import base.BaseViewModel
import deeplink.DeepLink
import result.Failure
import result.Result

/**
 * Resolves a link source (a link's URL, or the failure to read one) into the deep link it leads
 * to; resolved links arrive on [deepLinks], links that could not be read or resolved on [failures].
 */
abstract class LinksViewModel : BaseViewModel() {
    abstract val deepLinks: LiveData<DeepLink>

    abstract val failures: LiveData<Failure>

    abstract fun display(linkSource: Result<String, Failure>)
}

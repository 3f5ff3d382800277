package links

import androidx.lifecycle.LiveData
import deeplink.DeepLink
import result.Failure
import result.Result

/**
 * Resolves a link source (a link's URL, or the failure to read one) into the deep link it leads
 * to; resolved links arrive on [deepLinks], links that could not be read or resolved on [failures].
 */
interface LinksViewModel {
    val deepLinks: LiveData<DeepLink>

    val failures: LiveData<Failure>

    fun display(linkSource: Result<String, Failure>)
}

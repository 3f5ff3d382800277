package app.webview.auth

import androidx.lifecycle.LiveData
import page.PageState
import result.Failure
import webstate.SubscriptionState

/**
 * Provides access to the webview page view model.
 */
interface SubscriptionViewModel {

    /**
     * Flag of the loading
     */
    val isLoading: Boolean

    /**
     * Stores the loading state.
     */
    val loadingState: LiveData<Boolean>

    /**
     * Provides the ability to react to error
     */
    val errorEvents: LiveData<Failure>

    /**
     * Stores the page state
     */
    val pageState: LiveData<PageState>

    /**
     * Stores the page state with the authentication it is loaded with
     */
    val webState: LiveData<SubscriptionState?>

    /**
     * Loads a page url.
     *
     * @param url    The url of the page.
     * @param forgotPasswordEmail The email on Forgot Password State Url
     */
    fun load(url: String, forgotPasswordEmail: String?)
}

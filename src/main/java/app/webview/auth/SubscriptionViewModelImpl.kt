/*
 * Builds the page state for a subscription web view from the current authentication. load picks a
 * path by session type: an AuthSession page is posted at once with no cookies, while a
 * NamedSession first fetches cookies and then posts the page with them, or posts a Failure to
 * errorEvents. Both paths fill the css and js links from the same format templates, and webState
 * pairs each posted page with the authentication read at mapping time.
 */
package app.webview.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.session.UserSession
import auth.Authentication
import authentication.AuthenticationProvider
import cookie.Cookie
import cookies.GetCookies
import livedata.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import page.PageBody
import page.PageState
import webresource.Css
import webresource.JavaScript
import result.Failure
import result.Result
import base.BaseViewModel
import webstate.SubscriptionState

/**
 * Provides common logic for handling the webview authentication states.
 * When the user is [UserSession.AuthSession] perform no [Cookie] operations.
 * When the user is [UserSession.NamedSession] fetch the [Cookie]s.
 *
 * @property getAuthentication      An AuthenticationProvider.
 * @property getCookies             A GetCookies.
 * @property cssUrl                 A custom css url.
 * @property jsUrl                  A custom js url.
 */
class SubscriptionViewModelImpl(
    private val getAuthentication: AuthenticationProvider,
    private val getCookies: GetCookies,
    private val cssUrl: String,
    private val jsUrl: String,
) : BaseViewModel(), SubscriptionViewModel {

    /**
     * Plain flag behind isLoading, separate from loadingState: load sets it and each post path
     * clears it.
     */
    private var loading = false

    override val loadingState = MutableLiveData(false)

    override val errorEvents = SingleLiveEvent<Failure>()

    override val pageState = MutableLiveData<PageState>()

    /**
     * getAuthentication.get() is called again for every page state, so a session change after load
     * shows up here; Transformations.map only runs while webState is observed.
     */
    override val webState: LiveData<SubscriptionState?> = Transformations.map(pageState) { it to getAuthentication.get() }

    override val isLoading: Boolean
        get() = loading

    override fun load(url: String, forgotPasswordEmail: String?) {
        setLoading(true)
        val auth = getAuthentication.get()
        val user = auth.user
        // For a session that is neither AuthSession nor NamedSession, nothing is posted and the
        // flag stays true.
        if (user is UserSession.AuthSession) {
            postEmptyPage(auth, url, forgotPasswordEmail)
        } else if (user is UserSession.NamedSession) {
            loadCookies(auth, url, forgotPasswordEmail)
        }
    }

    private fun loadCookies(auth: Authentication, url: String, forgotPasswordEmail: String?) {
        // Only the cookie path drives loadingState; the AuthSession path never changes it.
        loadingState.value = true
        // The callback sets LiveData values directly, which requires the getCookies result to
        // arrive on the main thread; the subscription is added to compositeDisposable.
        getCookies.execute()
            .subscribe { result ->
                loadingState.value = false
                when (result) {
                    is Result.Success -> {
                        postPage(auth, url, forgotPasswordEmail, result.value)
                    }
                    is Result.Error -> postError(result.value)
                }
            }
            .addTo(compositeDisposable)
    }

    private fun postEmptyPage(
        auth: Authentication,
        url: String,
        forgotPasswordEmail: String?
    ) {
        // String.format fills the templates in order, so a template of "%s/%s" with country id 3
        // and user id 42 becomes "3/42"; a template needing a third argument throws.
        pageState.value = PageState(
            url = url,
            body = PageBody.Default(null),
            title = forgotPasswordEmail,
            stylesheet = Css.CssLink(
                String.format(
                    cssUrl,
                    auth.countryConfig.id,
                    auth.user.userId
                )
            ),
            script = JavaScript.JavaScriptLink(
                String.format(
                    jsUrl,
                    auth.countryConfig.id,
                    auth.user.userId
                )
            ),
            cookies = emptyList()
        )
        setLoading(false)
    }

    private fun postPage(
        auth: Authentication,
        url: String,
        forgotPasswordEmail: String?,
        cookies: List<Cookie>
    ) {
        // Identical to postEmptyPage except that the fetched cookies are attached.
        pageState.value = PageState(
            url = url,
            body = PageBody.Default(null),
            title = forgotPasswordEmail,
            stylesheet = Css.CssLink(
                String.format(
                    cssUrl,
                    auth.countryConfig.id,
                    auth.user.userId
                )
            ),
            script = JavaScript.JavaScriptLink(
                String.format(
                    jsUrl,
                    auth.countryConfig.id,
                    auth.user.userId
                )
            ),
            cookies = cookies
        )
        setLoading(false)
    }

    /**
     * This failure path resets the loading flag, as the page-posting paths also do.
     */
    private fun postError(failure: Failure) {
        errorEvents.value = failure
        setLoading(false)
    }

    /**
     * Allows to change the loading state.
     *
     * @param loading   A new loading state.
     */
    fun setLoading(loading: Boolean) {
        // Public and touches only the plain flag, so calling it does not update loadingState
        // observers.
        this.loading = loading
    }
}

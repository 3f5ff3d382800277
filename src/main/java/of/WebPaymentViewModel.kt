/*
 * Builds the page state for a web payment screen from the current authentication. load checks the
 * session kind: an auth session posts a page for the given url at once, while a named session
 * first asks the token provider for a cart and then posts a page for the cart's url, or an error
 * event if that fails. Every posted page carries stylesheet and script links formatted from the
 * country config id and the user id. webState follows pageState, pairing each page with the
 * authentication read at that moment.
 */
package of

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import webstate.SubscriptionState
import de.MultiPassTokenProvider
import checkout.WebCheckout as CartResponse
import app.session.UserSession
import page.PageBody
import page.PageState
import webresource.Css
import webresource.JavaScript
import auth.Authentication
import livedata.SingleLiveEvent
import authentication.AuthenticationProvider
import app.webview.auth.SubscriptionViewModel
import base.BaseViewModel
import result.Failure
import result.Result
import io.reactivex.rxkotlin.addTo

class WebPaymentViewModel(
    private val getAuthentication: AuthenticationProvider,
    private val cssUrl: String,
    private val jsUrl: String,
    private val getMultiPassToken: MultiPassTokenProvider,
) : BaseViewModel(), SubscriptionViewModel {

  override var isLoading: Boolean = false

  override val loadingState = MutableLiveData(false)
  override val errorEvents = SingleLiveEvent<Failure>()
  override val pageState: MutableLiveData<PageState> = MutableLiveData()
  /**
   * The authentication is fetched again each time a page state is mapped, so the pair reflects the
   * session when the page is emitted, not when load ran.
   */
  override val webState: LiveData<SubscriptionState?> = Transformations.map(pageState) { it to getAuthentication.get() }

  /**
   * Only isLoading is reset here; loadingState is cleared by onTokenResult before it calls this.
   */
  private fun postError(failure: Failure) {
    errorEvents.postValue(failure)
    isLoading = false
  }

  /**
   * Both patterns take the country config id first and the user id second, so "%s/%s.css" with
   * "de" and "42" gives "de/42.css".
   */
  private fun postContent(authentication: Authentication, cart: CartResponse, title: String?) {
    pageState.postValue(
        PageState(
            url = cart.url,
            body = PageBody.Default(null),
            title = title,
            stylesheet =
                Css.CssLink(
                    String.format(cssUrl, authentication.countryConfig.id, authentication.user.userId),
                ),
            script =
                JavaScript.JavaScriptLink(
                    String.format(jsUrl, authentication.countryConfig.id, authentication.user.userId),
                ),
            cookies = emptyList(),
        ))
  }

  /**
   * Same page as postContent, but it uses the caller's url because no cart was requested.
   */
  private fun postEmptyContent(authentication: Authentication, url: String, title: String?) {
    pageState.postValue(
        PageState(
            url = url,
            body = PageBody.Default(null),
            title = title,
            stylesheet =
                Css.CssLink(
                    String.format(cssUrl, authentication.countryConfig.id, authentication.user.userId),
                ),
            script =
                JavaScript.JavaScriptLink(
                    String.format(jsUrl, authentication.countryConfig.id, authentication.user.userId),
                ),
            cookies = emptyList(),
        ))
  }

  /**
   * loadingState stays true until onTokenResult runs; the subscription is added to disposables so
   * it is released along with the others.
   */
  private fun requestMultiPassToken(authentication: Authentication, url: String, title: String?) {
    loadingState.postValue(true)
    val disposable =
        getMultiPassToken(url).subscribe { response: Result<CartResponse, Failure> ->
          onTokenResult(authentication, title, response)
        }
    disposable.addTo(disposables)
  }

  private fun onTokenResult(
      authentication: Authentication,
      title: String?,
      response: Result<CartResponse, Failure>,
  ) {
    // Cleared before branching, so both success and error end the loading indicator.
    loadingState.postValue(false)
    when (response) {
      is Result.Success -> postContent(authentication, response.value, title)
      is Result.Error -> postError(response.value)
    }
  }

  /**
   * isLoading is set before the session is inspected, so it is already true when either branch
   * posts.
   */
  override fun load(url: String, title: String?) {
    isLoading = true
    val authentication = getAuthentication.get()
    // Only named sessions need a multipass token before the page can be built.
    when (authentication.user) {
      is UserSession.AuthSession -> postEmptyContent(authentication, url, title)
      is UserSession.NamedSession -> requestMultiPassToken(authentication, url, title)
    }
  }
}

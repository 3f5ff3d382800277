package webstate

import auth.Authentication
import page.PageState

/** A web screen's state: its page (first) and the authentication it is loaded with (second). */
typealias SubscriptionState = Pair<PageState, Authentication>

package scopes

/**
 * Names of the Koin qualifiers an area resolves its own definitions under.
 */
object AppScopes {

    /** The qualifier of the subscriptions area's ErrorMapper (a Failure to the message shown). */
    fun label(): String = "subscriptions"
}

/** The qualifier of the ErrorMapper (a Failure to the message shown) of views that resolve it themselves. */
fun dynamicViewScopeName(): String = "dynamicView"

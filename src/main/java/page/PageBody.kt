/*
 * Sealed with a single case, so a when over PageBody needs only Default.
 */
package page

/**
 * The body of a web page state; Default carries the content given with it, if any.
 */
sealed class PageBody {
    data class Default(val content: String?) : PageBody()
}

package page

import cookie.Cookie
import webresource.Css
import webresource.JavaScript

/**
 * What a web screen shows: the page to load, its title, the stylesheet and script injected into it,
 * and the cookies set for it.
 */
data class PageState(
    val url: String,
    val body: PageBody,
    val title: String?,
    val stylesheet: Css,
    val script: JavaScript,
    val cookies: List<Cookie>
)

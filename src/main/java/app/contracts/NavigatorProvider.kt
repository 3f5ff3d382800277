/*
 * Exposes a single Router through a read-only property.
 */
package app.contracts

import routing.Router

interface NavigatorProvider {
    val router: Router
}

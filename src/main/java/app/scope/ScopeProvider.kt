/*
 * Exposes a Koin scope from which implementers resolve dependencies.
 */
package app.scope

import org.koin.core.scope.Scope

interface ScopeProvider {
    val scope: Scope
}

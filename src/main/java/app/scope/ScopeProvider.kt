package app.scope

import container.ScopeContext

/**
 * Implementers only hand out a ScopeContext; the interface adds no behaviour.
 */
interface ScopeProvider {
    val scope: ScopeContext
}

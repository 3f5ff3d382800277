package app.contracts

import model.Session

/**
 * Exposes the current Session.
 */
interface SessionProvider {
    val session: Session
}

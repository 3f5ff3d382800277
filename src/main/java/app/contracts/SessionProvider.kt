/*
 * Exposes a UserSession, referred to here by the alias Session.
 */
package app.contracts

import app.session.UserSession as Session

interface SessionProvider {
    val session: Session
}

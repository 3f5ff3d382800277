package session

/** The user's session. */
interface SessionManager

package session

/**
 * Gives the account data layer the signed-in user's session.
 */
interface SessionProvider

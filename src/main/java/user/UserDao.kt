package user

/**
 * Room DAO of the user table; it declares no query.
 */
interface UserDao

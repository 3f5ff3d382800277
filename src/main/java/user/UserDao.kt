package user

/**
 * Room DAO of the user table; the tree queries it nowhere.
 */
interface UserDao

package user

/** The signed-in user's data. */
interface UserRepository

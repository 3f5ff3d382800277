package user

/** The user's preferences kept on the device. */
interface UserPreferences

package platform

/** The platform the app runs on. */
interface PlatformInfo

package platform

/** Settings of the platform the app runs on. */
interface PlatformSettings

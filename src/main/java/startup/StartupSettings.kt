package startup

/** Settings of the app's start. */
interface StartupSettings

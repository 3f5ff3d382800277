/*
 * Stores the AppsFlyer key factory for later lookup.
 */
package app.appsflyer

/**
 * Holds how to get the AppsFlyer key. The application sets the factory before super.onCreate();
 * AppsflyerInitializer invokes it once Koin has started, so reading it unset fails.
 */
object AppsFlyerKeyHolder {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var appsFlyerKeyFactory: () -> AppsFlyerKey
}

package navigation

/** Navigator of an activity, resolved from Koin by AppModule. */
interface AppNavigator

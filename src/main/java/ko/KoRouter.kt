package ko

/** Router for an activity, resolved from Koin by AppModule. */
interface KoRouter

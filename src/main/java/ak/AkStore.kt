package ak

/** Store resolved from Koin by AppModule. */
interface AkStore

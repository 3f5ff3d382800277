package ko

/** Policy resolved from Koin by AppModule. */
interface KoPolicy

package ko

/** Presenter for an activity, resolved from Koin by AppModule. */
interface KoPresenter

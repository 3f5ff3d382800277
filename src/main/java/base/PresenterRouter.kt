package base

/** Presenter router of an activity, resolved from Koin by AppModule. */
interface PresenterRouter

package ko

/** Store of cancel reasons for an activity, resolved from Koin by AppModule. */
interface CancelReasonStore

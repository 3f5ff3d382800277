package cr

/** Payment navigator of an activity, resolved from Koin by AppModule. */
interface PaymentNavigator

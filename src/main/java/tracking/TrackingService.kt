package tracking

/** The analytics service started with the app. */
interface TrackingService

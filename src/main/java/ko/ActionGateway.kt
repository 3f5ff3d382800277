package ko

/** Gateway for the app's actions, resolved from Koin by AppModule. */
interface ActionGateway

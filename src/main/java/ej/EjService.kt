package ej

/** Service resolved from Koin by AppModule. */
interface EjService

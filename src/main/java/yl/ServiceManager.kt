package yl

/** Service manager resolved from Koin by AppModule. */
interface ServiceManager

package app.data.repository

/**
 * The product reviews' data source (ReviewRepositoryImpl); it declares no calls.
 */
interface ReviewRepository

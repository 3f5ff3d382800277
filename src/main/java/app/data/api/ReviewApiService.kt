package app.data.api

/**
 * The Retrofit service for product reviews; ReviewRepositoryImpl holds it but calls no endpoint.
 */
interface ReviewApiService

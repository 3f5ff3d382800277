package oc

/**
 * The cart's data source: the platform cart service, with the headers its calls carry. Nothing in the app
 * calls an operation on it yet, so it declares none.
 */
interface CartRepository

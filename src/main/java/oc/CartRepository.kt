package oc

/**
 * The cart's data source: the platform cart service and the app's cart API. Nothing in the app
 * calls an operation on it yet, so it declares none.
 */
interface CartRepository

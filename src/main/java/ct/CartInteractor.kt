package ct

/**
 * The cart's operations as the screens reach them. The platform registers its own under
 * "Platform" plus this class's name; the app's cart use case wraps it. Nothing in the app calls
 * an operation on it, so it declares none.
 */
interface CartInteractor

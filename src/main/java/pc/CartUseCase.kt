package pc

import ct.CartInteractor

/**
 * The app's cart interactor: unqualified CartInteractor requests resolve to it.
 */
interface CartUseCase : CartInteractor

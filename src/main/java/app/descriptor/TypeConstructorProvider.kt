package app.descriptor

import pd0.d0_2

/**
 * Type provider that also exposes a type constructor.
 */
interface TypeConstructorProvider : TypeProvider {
    val typeConstructor: d0_2
}

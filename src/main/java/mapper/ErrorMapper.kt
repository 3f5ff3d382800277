/*
 * A generic one-way converter; invoke lets any instance be called like a function, forwarding to
 * map.
 */
package mapper

/**
 * Maps an [origin] of type [O] to a value of type [R].
 */
interface ErrorMapper<out R, in O> {

    fun map(origin: O): R

    operator fun invoke(origin: O): R = map(origin)
}

/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.empty

/**
 * Has only Kotlin's default no-argument constructor.
 */
class EmptyHolder

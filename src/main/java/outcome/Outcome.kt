/*
 * Loading is one shared object typed Outcome<Nothing>, and out variance lets it stand for any
 * Outcome<T>.
 */
package outcome

/**
 * A value that is still loading, or ready.
 */
sealed class Outcome<out T> {

    object Loading : Outcome<Nothing>()

    data class Ready<out T>(val value: T) : Outcome<T>()
}

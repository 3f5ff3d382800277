/*
 * Lifts an element mapper to whole lists, keeping order and length; an empty list maps to an empty
 * list.
 */
package mapper

/**
 * Maps a list item by item with [mapper].
 */
class ListMapper<out R, in O>(private val mapper: ErrorMapper<R, O>) : ErrorMapper<List<R>, List<O>> {

    override fun map(origin: List<O>): List<R> = origin.map { mapper.map(it) }
}

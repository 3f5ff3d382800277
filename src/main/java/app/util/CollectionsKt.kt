/*
 * Helpers for null-skipping adds, presized hash collections, compact read-only lists and
 * element-to-index maps.
 */
package app.util

fun <T> MutableCollection<in T>.addIfNotNull(element: T?) {
  if (element != null) {
    add(element)
  }
}

private fun initialCapacity(capacity: Int): Int =
  when {
      // Example: 9 gives 9 + 3 + 1 = 13, which holds 9 entries under the default 0.75 load factor.
      // Any value below 3, including 0 or a negative one, gets 3.
      capacity < 3 -> 3

      // About capacity * 4 / 3 + 1.
      else -> capacity + (capacity / 3) + 1
  }

fun <T> ArrayList<T>.optimizeReadOnlyList(): List<T> =
  when (size) {
    0 -> emptyList()
    1 -> listOf(first())
    else -> {
      trimToSize()
      // Returns the receiver itself rather than a copy, so later changes to it show through.
      this
    }
  }

fun <K> Iterable<K>.indexMap(): Map<K, Int> =
  withIndex().associateTo(LinkedHashMap()) { (index, key) -> key to index }

fun <K, V> newHashMap(capacity: Int): HashMap<K, V> = HashMap(initialCapacity(capacity))

fun <E> newHashSet(capacity: Int): HashSet<E> = HashSet(initialCapacity(capacity))

fun <E> newLinkedHashSet(capacity: Int): LinkedHashSet<E> = LinkedHashSet(initialCapacity(capacity))

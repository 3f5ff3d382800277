/*
 * Binary search over part of an IntArray, used to find the first entry of D() greater than pos,
 * assuming D() is sorted ascending.
 */
package app.util.okio

import ye0.x_2

internal fun IntArray.binarySearch(element: Int, fromIndex: Int, toIndex: Int): Int {
    var low: Int = fromIndex
    var high: Int = toIndex - 1
    while (low <= high) {
        val mid: Int = (low + high).ushr(1)
        val midVal = this[mid]
        when {
            midVal < element -> low = mid + 1
            midVal > element -> high = mid - 1
            else -> return mid 
        }
    }
    // A missing key gives -(insertion point + 1): searching 8 in [3, 7, 10] returns -3.
    return -(low + 1) 
}

internal fun x_2.segment(pos: Int): Int =
        D().binarySearch(pos + 1, 0, E().size).let { index ->
            if (index < 0) index.inv() else index
        }

package app.contracts

/**
 * Count is observable through count, and setCount supplies the new value.
 */
interface CounterController {
    val count: u90.l_2<Int>
    fun setCount(count: Int)
}

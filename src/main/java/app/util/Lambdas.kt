/*
 * Shared singleton function objects, cast to the needed type, so callers reuse one instance
 * instead of creating a new lambda each time.
 */
package app.util

private val IDENTITY_FUNCTION1: (Any?) -> Any? = IdentityFunction1

private val ALWAYS_TRUE: (Any?) -> Boolean = TrueFunction1

/**
 * The unchecked cast cannot fail when the function is invoked, because TrueFunction1 accepts any
 * argument and ignores it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> alwaysTrue(): (T) -> Boolean =
        ALWAYS_TRUE as (T) -> Boolean

private val NULL_FUNCTION1: (Any?) -> Any? = NullFunction1
private val NO_OP_FUNCTION1: (Any?) -> Unit = UnitFunction1
private val NO_OP_FUNCTION2: (Any?, Any?) -> Unit = UnitFunction2

private val NO_OP_FUNCTION3: (Any?, Any?, Any?) -> Unit = UnitFunction3
/**
 * Every call returns the same UnitFunction3 instance.
 */
fun noOpFunction3(): (Any?, Any?, Any?) -> Unit = NO_OP_FUNCTION3

private object IdentityFunction1 : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = p1
}

private object TrueFunction1 : (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean = true
}

/**
 * With Nothing? as the return type, null is the only possible result.
 */
private object NullFunction1 : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? = null
}

private object UnitFunction1 : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        consume(p1)
    }

    fun consume(p1: Any?) {

    }
}

private object UnitFunction2 : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        consume(p1, p2)
    }

    fun consume(p1: Any?, p2: Any?) {

    }
}

private object UnitFunction3 : (Any?, Any?, Any?) -> Unit {

    /**
     * Delegates to an empty consume, so invoking this has no effect beyond the call itself.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        consume(p1, p2, p3)
    }

    fun consume(p1: Any?, p2: Any?, p3: Any?) {

    }
}

package label

/**
 * This interface Identifies the class as a holder of a value,
 * in this case, a [String] value.
 */
interface ValueHolder {
    /**
     * The string value.
     */
    val value: String
}

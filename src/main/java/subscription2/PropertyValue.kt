/*
 * Callers holding a plain PropertyValue get Any and must cast or branch on the kind.
 */
package subscription2

/**
 * One property of a subscription line (frequency, unit, charge interval, delivery day); each kind
 * narrows the value to its own type.
 */
interface PropertyValue {
    val value: Any
}

/*
 * Holds one optional string that anyone can read but only this class can reassign.
 */
package app.params

open class NamedValue(
    value: String? = null
) {
    var value: String? = value
        private set
}
